package com.renrilin.stepaward.module.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.bean.MainTabBean;
import com.renrilin.stepaward.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.MainPagePresenter;
import unnamed.MainView;

/**
 * The main screen, where the launch ends: one tab per page that MainPagePresenter creates for the tabs it loads
 * (from the server or its cache), the ad positions it sets up, the new user's guide, the pop-ups on resume, and
 * back through its rules.
 */
public class MainActivity extends AppCompatActivity implements MainView {

    public MainPagePresenter presenter;
    public ViewGroup tabBar;
    public ViewGroup adContainer;
    public View guide;
    public View popup;
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.ll_main_tabs);
        adContainer = findViewById(R.id.fl_main_ad);
        guide = findViewById(R.id.v_main_guide);
        popup = findViewById(R.id.v_main_popup);
        // Tapping the guide view ends the guide.
        guide.setOnClickListener(v -> onGuideFinished());
        popup.setOnClickListener(v -> popup.setVisibility(View.GONE));

        // Made after the views are found, since the calls below may reach back into them through
        // MainView.
        presenter = new MainPagePresenter(this, this);
        presenter.handleIntent(getIntent());
        presenter.initMainAds();
        presenter.attachTabAd(findViewById(R.id.fl_main_tab_ad));
        presenter.attachMineAd(adContainer);
        presenter.showSplashAd();
        presenter.startTimer();
        presenter.showGuideReward();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.checkPopups();
    }

    @Override
    public void onBackPressed() {
        // super is not called: the presenter decides, and the screen closes only through onExit.
        presenter.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Flagged before the ad is released and before super, so presenter code that checks
        // destroyed sees it during teardown.
        presenter.destroyed = true;
        presenter.releaseMainAd();
        super.onDestroy();
    }

    @Override
    public void onTabsLoaded(List<MainTabBean> tabs, boolean hasTabs) {
        ArrayList<BaseFragment> created = presenter.createTabFragments(tabs);
        // Null leaves the current tabs and pages as they are.
        if (created == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Old pages are removed and committed at once, before selectTab adds a new one, so the two
        // sets never share the container.
        for (Fragment old : fragments) {
            transaction.remove(old);
        }
        transaction.commitNowAllowingStateLoss();
        fragments.clear();
        fragments.addAll(created);
        tabBar.removeAllViews();
        // One tab per page; a bean that gives no page gets none. The presenter's calls take the bean's index.
        for (int i = 0; i < fragments.size(); i++) {
            TextView tab = new TextView(this);
            // pageTabIndexes maps page position to bean index: with beans A, B, C and B giving no
            // page, pages are [A, C] and indexes [0, 2], so tab 1 shows C's title.
            tab.setText(tabs.get(presenter.pageTabIndexes.get(i)).getTitle());
            tab.setGravity(Gravity.CENTER);
            int position = i;
            tab.setOnClickListener(v -> selectTab(position));
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (!fragments.isEmpty()) {
            // indexOf gives -1 when the selected bean has no page; max turns that into the first
            // tab.
            selectTab(Math.max(presenter.pageTabIndexes.indexOf(presenter.getSelectedTabIndex()), 0));
        }
    }

    /** Shows the tab's fragment (added the first time), hides the others, and tells the presenter. */
    public void selectTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                // A page is added only when first selected, so unvisited tabs create no view.
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.fl_main_content, fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Committed now so isAdded is already true for the next selectTab call.
        transaction.commitNowAllowingStateLoss();
        // Every child of tabBar is a TextView, as onTabsLoaded adds them; another child type would
        // fail this cast.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(ContextCompat.getColor(this,
                    i == position ? R.color.main_tab_color_selected : R.color.main_tab_color_normal));
        }
        // The presenter gets the bean's index, not the page position.
        presenter.onTabSelected(presenter.pageTabIndexes.get(position));
    }

    @Override
    public void onAdShowing() {
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdDismissed() {
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdFlowFinished() {
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void setAdContainerVisibility(int visibility) {
        adContainer.setVisibility(visibility);
    }

    @Override
    public void showGuide() {
        guide.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGuideWithMineAd() {
        // The guide is shown before the ad container, and both stay visible together.
        showGuide();
        onAdShowing();
    }

    @Override
    public void onGuideFinished() {
        guide.setVisibility(View.GONE);
    }

    @Override
    public void onCountdownTick(Integer secondsLeft) {
        // The countdown's seconds left: the screen shows nothing for them.
    }

    @Override
    public void checkPopups() {
        // Read on every resume, so a change in the cache shows the next time the screen comes
        // back.
        popup.setVisibility(presenter.tabCache.isPopUps() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onExit() {
        finish();
    }
}
