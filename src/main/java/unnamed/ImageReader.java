package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * An interface for reading data from some source in a common way in order to decode image headers.
 */
public interface ImageReader {

  /**
   * Decodes a bitmap from the source with the given options.
   *
   * @return Null if no bitmap could be decoded.
   */
  @Nullable Bitmap decode(BitmapFactory.Options options) throws IOException;

  ImageHeaderParser.ImageType getImageType() throws IOException;

  int getOrientation() throws IOException;

  void close();

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  final class FileDescriptorImageReader implements ImageReader {
    public final ArrayPool byteArrayPool;
    public final ParcelFileDescriptorRewinder rewinder;
    public final List<ImageHeaderParser> parsers;

    public FileDescriptorImageReader(ParcelFileDescriptor fileDescriptor, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      this.byteArrayPool = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      rewinder = new ParcelFileDescriptorRewinder(fileDescriptor);
    }

    @Nullable
    @Override
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
      return BitmapFactory.decodeFileDescriptor(
          rewinder.rewindAndGet().getFileDescriptor(), null, options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, rewinder, byteArrayPool);
    }

    @Override
    public int getOrientation() throws IOException {
      return ImageHeaderParserUtils.getOrientation(parsers, rewinder, byteArrayPool);
    }

    @Override
    public void close() {
      // Do nothing.
    }
  }

  final class ByteBufferImageReader implements ImageReader {
    public final ByteBuffer buffer;
    public final List<ImageHeaderParser> parsers;
    public final ArrayPool byteArrayPool;

    public ByteBufferImageReader(ByteBuffer buffer, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      this.buffer = buffer;
      this.parsers = parsers;
      this.byteArrayPool = byteArrayPool;
    }

    public final InputStream newStream() {
      return ByteBufferUtil.toStream(ByteBufferUtil.rewind(buffer));
    }

    @Nullable
    @Override
    public Bitmap decode(BitmapFactory.Options options) {
      return BitmapFactory.decodeStream(newStream(), null, options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, ByteBufferUtil.rewind(buffer));
    }

    @Override
    public int getOrientation() throws IOException {
      return ImageHeaderParserUtils.getOrientation(parsers, ByteBufferUtil.rewind(buffer), byteArrayPool);
    }

    @Override
    public void close() {
      // Do nothing.
    }
  }

  final class StreamImageReader implements ImageReader {
    public final ArrayPool byteArrayPool;
    public final List<ImageHeaderParser> parsers;
    public final InputStreamRewinder rewinder;

    public StreamImageReader(InputStream inputStream, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      this.byteArrayPool = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      rewinder = new InputStreamRewinder(inputStream, byteArrayPool);
    }

    @Nullable
    @Override
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
      return BitmapFactory.decodeStream(rewinder.rewindAndGet(), null, options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, rewinder.rewindAndGet(), byteArrayPool);
    }

    @Override
    public int getOrientation() throws IOException {
      return ImageHeaderParserUtils.getOrientation(parsers, rewinder.rewindAndGet(), byteArrayPool);
    }

    @Override
    public void close() {
      rewinder.cleanup();
    }
  }
}
