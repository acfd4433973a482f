package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.image.scanner.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GlideLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Glide is a process-wide singleton. Tearing it down lets the next test build one on its
        // own application.
        Glide.tearDown();
    }

    private ImageView newView() {
        ImageView view = new ImageView(context);
        // Fixed 20x20 layout params let Glide size the request without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
        return view;
    }

    /**
     * This polls for up to about 5 s (500 × 10 ms). The main looper is idled on each pass because
     * the decoded image is delivered through it.
     */
    private static void waitForImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void loadsFileAndResourceIntoViews() throws Exception {
        File file = new File(context.getCacheDir(), "image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The callbacks store into an array because lambdas cannot assign local variables.
        android.graphics.drawable.Drawable[] ready = new android.graphics.drawable.Drawable[2];
        ImageView fromFile = newView();
        GlideLoader.loadUrlWithOptions(context, fromFile, file.getAbsolutePath(), null, resource -> ready[0] = resource);
        waitForImage(fromFile);

        ImageView fromResource = newView();
        GlideLoader.loadResource(context, fromResource, R.drawable.bg_shape_edit_transparent, null,
                resource -> ready[1] = resource);
        waitForImage(fromResource);
        assertNotNull(ready[0]);
        assertNotNull(ready[1]);
    }

    @Test
    public void optionCodesApplyAsCommented() {
        ImageOptions options = new ImageOptions();
        options.width = 40;
        options.height = 30;
        // Priority code 3 maps to HIGH, disk cache code 7 to DATA, and scale type code 11 to
        // CENTER_OUTSIDE downsampling.
        options.priority = 3;
        options.diskCacheStrategy = 7;
        options.placeholderResId = R.drawable.bg_shape_edit_transparent;
        options.scaleType = 11;
        RequestBuilder<?> builder = Glide.with(context).load("x");
        GlideLoader.applyOptions(builder, options);
        assertEquals(40, builder.getOverrideWidth());
        assertEquals(Priority.HIGH, builder.getPriority());
        assertEquals(DiskCacheStrategy.DATA, builder.getDiskCacheStrategy());
        assertEquals(R.drawable.bg_shape_edit_transparent, builder.getPlaceholderId());
        assertEquals(DownsampleStrategy.CENTER_OUTSIDE, builder.getOptions().get(DownsampleStrategy.OPTION));

        DiskCacheStrategy[] inOrder = {DiskCacheStrategy.ALL, DiskCacheStrategy.NONE, DiskCacheStrategy.DATA,
                DiskCacheStrategy.RESOURCE, DiskCacheStrategy.AUTOMATIC};
        // Codes 5 to 9 map in order to ALL, NONE, DATA, RESOURCE and AUTOMATIC, so code 7 is DATA
        // as above.
        for (int code = 5; code <= 9; code++) {
            assertEquals(inOrder[code - 5], GlideLoader.toDiskCacheStrategy(code));
        }

        // loadGif also sets the view's own scale type
        ImageView view = newView();
        // The file need not exist: the scale type is checked straight after the call.
        GlideLoader.loadGif(context, view, "missing.gif", options);
        // Scale code 11 sets CENTER_CROP on the view, while the request itself downsamples with
        // CENTER_OUTSIDE.
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
    }
}
