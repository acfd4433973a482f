package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;

/**
 * 按 Uri 从 ContentResolver 取数据的 DataFetcher：子类在 open 中打开数据，在 close 中关闭它。
 */
public abstract class BaseFetcher<T> extends LocalUriFetcher<T> {

  public BaseFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  protected T loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
    return open(uri, contentResolver);
  }

  public abstract T open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
