package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A Uri ModelLoader implementation that wraps an {@link ModelLoader} for {@link GlideUrl} objects.
 *
 * <p>This class can convert http and https Uris to URLs.
 *
 * @param <Data> The type of data that will be obtained for a given {@link GlideUrl} representation of
 *     the http/https url. {@link InputStream} for the {@link UriLoaderFactory} nested class.
 */
public class UriModelLoader<Data> implements ModelLoader<Uri, Data> {

  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

  public final ModelLoader<GlideUrl, Data> urlLoader;

  public UriModelLoader(ModelLoader<GlideUrl, Data> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }
  @Override
  public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull Options options) {
    return urlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
  }

  /** Factory for loading {@link InputStream}s from http/https {@link Uri}s. */
  public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriModelLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

  }
}
