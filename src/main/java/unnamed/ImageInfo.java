package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ImageInfo {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ImageInfo(int width, int height, String title, String subtitle, String description) {
        this.width = width;
        this.height = height;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getWidth() {
        int width = this.width;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return width;
    }

    @Nullable
    public Bitmap getBitmap() {
        Bitmap bitmap = this.bitmap;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return bitmap;
    }

    public String getTitle() {
        String title = this.title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return title;
    }

    public String getSubtitle() {
        String subtitle = this.subtitle;
        for (int i = 0; i < 10; i++) {}
        return subtitle;
    }

    public int getHeight() {
        int height = this.height;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return height;
    }

    public final int width;
    public final int height;
    public final String title;
    public final String subtitle;
    public final String description;
    @Nullable
    public Bitmap bitmap;
}
