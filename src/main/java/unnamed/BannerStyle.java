package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class BannerStyle {

    @ColorInt
    public int backgroundColor;
    @ColorInt//渐变色
    public int[] colors=null;

    public int width;
    public int height;

    public int marginLeft;
    public int marginTop;

    public int paddingTop=0;
    public int paddingBottom=0;

    public int weight;

    public boolean visible;

    public ViewNode parentItem;

    public final List<ViewNode> children = new ArrayList<>();

    public int index = -1;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

}
