package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlidePartsTest {
    /** A 1x1 GIF. */
    private static final byte[] GIF = {71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, -1, -1, -1, 0, 0, 0,
            33, -7, 4, 1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59};

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ImageHeaderParser> parsers =
            Collections.singletonList(new DefaultImageHeaderParser());
    private final ArrayPool arrayPool = new LruArrayPool();

    /**
     * The image is 4x3, so a swapped width and height would fail the size checks.
     */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private File pngFile() throws Exception {
        // The file goes into the cache directory, where ImageProvider looks files up by their last
        // path segment.
        File file = new File(context.getCacheDir(), "small.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png());
        }
        return file;
    }

    @Test
    public void uriLoaderHandlesHttpOnlyThroughTheUrlLoader() {
        // Only http and https URIs are handled; file URIs are refused.
        UriModelLoader<InputStream> loader = new UriModelLoader<>(new HttpGlideUrlLoader());
        Uri uri = Uri.parse("https://example.com/a.png");
        assertTrue(loader.handles(uri));
        assertTrue(loader.handles(Uri.parse("http://example.com/a.png")));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/a.png")));
        // buildLoadData only builds the key and fetcher; nothing is fetched here.
        ModelLoader.LoadData<InputStream> data = loader.buildLoadData(uri, 10, 10, new Options());
        // The source key is a GlideUrl of the full URI string.
        assertEquals(new GlideUrl(uri.toString()), data.sourceKey);
        assertTrue(data.fetcher instanceof HttpUrlFetcher);
    }

    /**
     * This provider serves cache-directory files read-only and returns a null descriptor for a
     * file that does not exist.
     */
    public static class ImageProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            return file.exists() ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) : null;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void assetFetcherOpensContentUrisAndFailsOnNullDescriptor() throws Exception {
        long size = pngFile().length();
        // The authority must match the host in the content URIs below.
        Robolectric.setupContentProvider(ImageProvider.class, "images.test");
        ContentResolver resolver = context.getContentResolver();
        Uri found = Uri.parse("content://images.test/small.png");
        AssetFileDescriptorFetcher fetcher = new AssetFileDescriptorFetcher(resolver, found);
        List<Object> loaded = new ArrayList<>();
        fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<AssetFileDescriptor>() {
            @Override public void onDataReady(AssetFileDescriptor data) { loaded.add(data.getLength()); }
            @Override public void onLoadFailed(Exception e) { loaded.add(e); }
        });
        fetcher.cleanup();
        // By the time loadData and cleanup return, exactly one callback has run. It is
        // onDataReady, with a length equal to the written file's size.
        assertEquals(Collections.singletonList(size), loaded);
        Uri missing = Uri.parse("content://images.test/missing.png");
        // For a missing file the provider returns null, and loadResource turns that into
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> new AssetFileDescriptorFetcher(resolver, missing).loadResource(missing, resolver));
    }

    @Test
    public void streamGifDecoderDecodesGifsOnly() throws Exception {
        StreamGifDecoder decoder = new StreamGifDecoder(parsers,
                new ByteBufferGifDecoder(context, parsers, new LruBitmapPool(1 << 20), arrayPool), arrayPool);
        Options options = new Options();
        // handles() goes by the header: GIF bytes are accepted and PNG bytes refused.
        assertTrue(decoder.handles(new ByteArrayInputStream(GIF), options));
        assertFalse(decoder.handles(new ByteArrayInputStream(png()), options));
        Resource<GifDrawable> gif = decoder.decode(new ByteArrayInputStream(GIF), 1, 1, options);
        assertEquals(1, gif.get().getFrameCount());
    }

    @Test
    public void imageReadersDecodePngFromStreamBufferAndDescriptor() throws Exception {
        // All three readers decode the same PNG, read from a stream, a buffer and a file
        // descriptor.
        ImageReader[] readers = {
                new ImageReader.StreamImageReader(new ByteArrayInputStream(png()), parsers, arrayPool),
                new ImageReader.ByteBufferImageReader(ByteBuffer.wrap(png()), parsers, arrayPool),
                new ImageReader.FileDescriptorImageReader(
                        ParcelFileDescriptor.open(pngFile(), ParcelFileDescriptor.MODE_READ_ONLY), parsers, arrayPool)};
        for (ImageReader reader : readers) {
            Bitmap bitmap = reader.decode(new BitmapFactory.Options());
            assertEquals(4, bitmap.getWidth());
            assertEquals(3, bitmap.getHeight());
            // after decode: on the JVM the header read closes the descriptor
            assertEquals(ImageHeaderParser.ImageType.PNG_A, reader.getImageType());
            reader.close();
        }
    }

    @Test
    public void cacheStrategiesAnswerAsWritten() {
        // ALL caches remote data, and NONE caches nothing.
        assertTrue(CacheStrategy.ALL.isDataCacheable(DataSource.REMOTE));
        assertFalse(CacheStrategy.NONE.isDataCacheable(DataSource.REMOTE));
        // DATA does not cache again what already came from the data disk cache.
        assertFalse(CacheStrategy.DATA.isDataCacheable(DataSource.DATA_DISK_CACHE));
        // RESOURCE caches a source-encoded resource even when the first argument is false.
        assertTrue(CacheStrategy.RESOURCE.isResourceCacheable(false, DataSource.REMOTE, EncodeStrategy.SOURCE));
        // AUTOMATIC caches a transformed resource taken from the data disk cache when the first
        // argument is true. It refuses a local, source-encoded one when the argument is false.
        assertTrue(CacheStrategy.AUTOMATIC.isResourceCacheable(true, DataSource.DATA_DISK_CACHE, EncodeStrategy.TRANSFORMED));
        assertFalse(CacheStrategy.AUTOMATIC.isResourceCacheable(false, DataSource.LOCAL, EncodeStrategy.SOURCE));
    }
}
