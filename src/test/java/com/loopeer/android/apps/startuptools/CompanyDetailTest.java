/*
 * Checks the company detail screen for two server companies: one that uses services and one that
 * owns products. For each, the list shows a title row and then the company's rows, and a tapped
 * row opens a service detail. The tests also check the divider kind and bottom offset of every
 * row, and that the progress dialog closes when the detail request fails. The h1000dp qualifier
 * gives a tall screen, so more rows are laid out at once. Tests open the screen through open(),
 * which returns only once decorations and rows are present.
 */
package com.loopeer.android.apps.startuptools;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.loopeer.android.apps.startuptools.ui.activity.CompanyDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.ServiceDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.WebBrowserActivity;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration.DividerType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Job 7: the company detail screen lists the services a company uses and its own products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CompanyDetailTest {

    @Rule
    public ServerRule mServer = new ServerRule();

    @Test
    public void companyShowsTheServicesItUsesAndOpensThem() {
        CompanyDetailActivity screen = open("2001");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals("北极星科技", ((TextView) screen.findViewById(R.id.text_service_name)).getText().toString());
        // Positions 1 to 4 hold the section title and three service rows. With a divider row at 0
        // and a closing one at 5, the adapter holds 6 items.
        assertEquals(Arrays.asList("使用的服务", "云表单", "账本云", "邮差群发"), ServerRule.firstTexts(list, 1, 5));
        assertEquals(6, list.getAdapter().getItemCount());

        // Position 3 is the second service row; clicking its content view starts the service
        // detail with that service's id.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.content).performClick();
        Intent detail = ServerRule.nextStarted(screen);
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1026", detail.getStringExtra(Navigator.EXTRA_ID));

        // The settings button first asks for confirmation in an AlertDialog, and only its positive
        // button goes on to the browser.
        screen.findViewById(R.id.btn_setting).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("即将打开该公司的网站，是否继续？",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work queued by the button click run before the started
        // Intent is read.
        ShadowLooper.idleMainLooper();
        Intent web = ServerRule.nextStarted(screen);
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        // The url given to the browser ends with the company's id.
        assertEquals("http://localhost/companies/2001", web.getStringExtra(Navigator.EXTRA_WEB_URL));
    }

    @Test
    public void companyShowsItsOwnProductsAndOpensThem() {
        CompanyDetailActivity screen = open("2026");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals("表格工场", ((TextView) screen.findViewById(R.id.text_service_name)).getText().toString());
        assertEquals(Arrays.asList("旗下产品", "云表单", "轻文档", "快填表"), ServerRule.firstTexts(list, 1, 5));
        // Divider, title, 24 products, closing divider.
        assertEquals(27, list.getAdapter().getItemCount());

        // Position 3 is the second product row, which here opens service 1002.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.content).performClick();
        Intent detail = ServerRule.nextStarted(screen);
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", detail.getStringExtra(Navigator.EXTRA_ID));
    }

    /** Dividers run between the rows of the one list a company has, with a bottom one after it. */
    @Test
    public void dividersFollowTheServiceOrProductRows() {
        // For company 2001's six items, the divider and title at 0 and 1 get no divider and the
        // service rows at 2 and 3 get BETWEEN. The last service at 4 gets BOTTOM and the closing
        // divider row at 5 gets none. Every decorated row is offset by divider_height at its
        // bottom.
        RecyclerView uses = open("2001").findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList(DividerType.NONE, DividerType.NONE, DividerType.BETWEEN,
                DividerType.BETWEEN, DividerType.BOTTOM, DividerType.NONE), ServerRule.dividerTypes(uses));
        int height = RuntimeEnvironment.getApplication().getResources()
                .getDimensionPixelSize(R.dimen.divider_height);
        assertEquals(Arrays.asList(0, 0, height, height, height, 0), ServerRule.bottomOffsets(uses));

        RecyclerView owns = open("2026").findViewById(R.id.recycler_view);
        // Company 2026 has 24 products at positions 2 to 25: the first 23 get BETWEEN and the 24th
        // gets BOTTOM. That gives 2 + 23 + 1 + 1 = 27 entries, matching its item count.
        List<DividerType> expected = new ArrayList<>(Arrays.asList(DividerType.NONE, DividerType.NONE));
        expected.addAll(Collections.nCopies(23, DividerType.BETWEEN));
        expected.addAll(Arrays.asList(DividerType.BOTTOM, DividerType.NONE));
        assertEquals(expected, ServerRule.dividerTypes(owns));
    }

    /** A company the server doesn't know ends the wait: the progress dialog closes. */
    @Test
    public void failedDetailClosesTheProgress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class)
                .putExtra(Navigator.EXTRA_ID, "9999");
        // The ProgressDialog is read right after setup, while it is still the latest dialog, so
        // the wait can watch that same dialog close after the lookup of this company fails.
        Robolectric.buildActivity(CompanyDetailActivity.class, intent).setup();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        ServerRule.waitUntil(() -> !progress.isShowing());
    }

    /**
     * Builds the detail screen for a company id passed as the Intent extra. It returns once the
     * list has an item decoration and more than two children, that is, past the divider and title
     * rows, so callers can read rows and decorations immediately.
     */
    private static CompanyDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class)
                .putExtra(Navigator.EXTRA_ID, id);
        CompanyDetailActivity screen = Robolectric.buildActivity(CompanyDetailActivity.class, intent)
                .setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ServerRule.waitUntil(() -> list.getItemDecorationCount() > 0 && list.getChildCount() > 2);
        return screen;
    }
}
