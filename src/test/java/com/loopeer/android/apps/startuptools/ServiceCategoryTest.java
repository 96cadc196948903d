/*
 * Follows one path from the home grid to a service. It waits for the home list's first row to bind
 * its category grid and taps the first category. After a Parcel round trip, the started intent
 * builds a new ServiceCategoryActivity. The first tab's list is then paged to its end, and its top
 * row must open service 1001.
 */
package com.loopeer.android.apps.startuptools;

import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.loopeer.android.apps.startuptools.model.Category;
import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;
import com.loopeer.android.apps.startuptools.ui.activity.ServiceCategoryActivity;
import com.loopeer.android.apps.startuptools.ui.activity.ServiceDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Job 5: a category tap on the home grid opens the category tabs, whose lists page through the
 * category's services.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCategoryTest {

    @Rule
    public ServerRule mServer = new ServerRule();

    @Test
    public void homeCategoryTapOpensTabsWithPagedServices() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.getSupportFragmentManager().findFragmentByTag("tab_home")
                .getView().findViewById(R.id.recycler_view);
        // Filled inside the lambda, which cannot assign a local.
        RecyclerView[] grid = new RecyclerView[1];
        ServerRule.waitUntil(() -> {
            // The top row of the home list may not be bound yet, so a null holder just keeps the
            // wait going.
            RecyclerView.ViewHolder top = home.findViewHolderForAdapterPosition(0);
            grid[0] = top == null ? null : top.itemView.findViewById(R.id.recycler_category);
            return grid[0] != null && grid[0].getAdapter().getItemCount() == 8;
        });
        View office = grid[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Arrays.asList("办公协作"), ServerRule.visibleTexts(office));
        // The tap goes to the cell's content view rather than to the cell itself.
        office.findViewById(R.id.content).performClick();

        Intent sent = ServerRule.nextStarted(main);
        assertEquals(ServiceCategoryActivity.class.getName(), sent.getComponent().getClassName());
        // The extras cross a process boundary on a device: the children travel as Parcelables.
        ServiceCategoryActivity screen = Robolectric.buildActivity(ServiceCategoryActivity.class,
                parcelled(sent)).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Checked right after setup, without a wait, so the tabs must be present as soon as the
        // screen is built.
        assertEquals(Arrays.asList("文档表单", "项目管理", "团队沟通"), tabTexts(tabs));

        RecyclerView list = firstTabList(screen);
        ServerRule.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList("云表单", "在线制作表单与问卷，数据自动汇总成报表。"),
                ServerRule.visibleTexts(list.findViewHolderForAdapterPosition(0).itemView));

        // Scrolling to the end loads page 2 (1021–1024); the list then stops at the total of 24.
        ServerRule.scrollToEnd(list);
        // Waits with >= so it returns as soon as page 2 lands; the exact count is checked after a
        // second scroll to the end, which must not grow the list further.
        ServerRule.waitUntil(() -> list.getAdapter().getItemCount() >= 24);
        ServerRule.scrollToEnd(list);
        assertEquals(24, list.getAdapter().getItemCount());
        // After scrolling to the end the laid-out children are the last rows, so the tail of this
        // list is the tail of the data.
        List<String> shown = rowNames(list);
        assertEquals(Arrays.asList("云签表", "易填", "随手表", "秒表单"),
                shown.subList(shown.size() - 4, shown.size()));

        // Scrolls back and idles so row 0 is bound again before it is tapped.
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        Intent detail = ServerRule.nextStarted(screen);
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra(Navigator.EXTRA_ID));
    }

    /**
     * Writes the intent to a Parcel, rewinds and reads back a copy; the extras class loader lets
     * the copy unmarshal Category Parcelables when they are read.
     */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(Category.class.getClassLoader());
        return copy;
    }

    private static RecyclerView firstTabList(ServiceCategoryActivity screen) {
        // The tag FragmentPagerAdapter gives the fragment at pager position 0.
        Fragment first = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        return first.getView().findViewById(R.id.recycler_view);
    }

    private static List<String> tabTexts(TabLayout tabs) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(tabs.getTabAt(i).getText().toString());
        }
        return texts;
    }

    /** The first text of each laid-out row, top to bottom. */
    private static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(ServerRule.visibleTexts(list.getChildAt(i)).get(0));
        }
        return names;
    }
}
