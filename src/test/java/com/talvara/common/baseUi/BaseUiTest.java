/*
 * Covers the shared base screens through Robolectric: feedback, about, privacy and agreement
 * pages, the base activity's setup order and helpers, the confirm and image dialogs, and the
 * single-selection popup. start() builds and sets up an activity from an intent whose extras are
 * given as name/value pairs. text() reads any TextView. texts() joins a dialog's title, content,
 * confirm and cancel labels in that order, so one string compares all four. Each test starts its
 * own activity.
 */
package com.talvara.common.baseUi;

import static com.fenronor.learn.TestUtil.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvara.common.R;
import com.talvara.common.entitys.SingleSelectedEntity;
import com.talvara.common.utils.AppConfigInfo;
import com.talvara.common.widget.dialog.*;
import com.talvara.common.widget.pop.SingleSelectedPop;
import com.talvara.common.widget.view.ScaleView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class BaseUiTest {
    private static final Class<UserPrivacyOrAgreementActivity> PA = UserPrivacyOrAgreementActivity.class;

    private static <A extends Activity> A start(Class<A> c, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
        // Extras alternate name and value, so an odd count makes extras[i + 1] throw.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static String text(Object v) {
        return ((TextView) v).getText().toString();
    }

    private static String texts(Dialog d) {
        return text(d.findViewById(R.id.tv_title)) + text(d.findViewById(R.id.content))
                + text(d.findViewById(R.id.btn_confirm)) + text(d.findViewById(R.id.btn_cancel));
    }

    @Test
    public void feedbackCountsSubmitsAndCopiesQq() {
        FeedbackActivity a = start(FeedbackActivity.class);
        a.binding.layoutQq.performClick();
        // Tapping the QQ row copies its number to the clipboard as the first item of the primary
        // clip.
        assertEquals("123456789", a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        a.binding.tvCommit.performClick();
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        // An empty submission is refused with a toast, and the screen stays open.
        assertFalse(a.isFinishing());
        a.binding.etContent.setText("好用");
        // The counter shows the typed length over a 200 limit, so two characters give 2/200.
        assertEquals("2/200", text(a.binding.tvTip));
        a.binding.tvCommit.performClick();
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutShowsNameVersionLogo() {
        AboutActivity a = start(AboutActivity.class);
        // Name and version are joined, so the version text must be exactly 1.0.0.
        assertEquals(AppConfigInfo.APP_NAME + "1.0.0", text(a.binding.tvName) + text(a.binding.tvVersion));
        assertNotNull(((BitmapDrawable) a.binding.ivLogo.getDrawable()).getBitmap());
    }

    @Test
    public void privacyAndAgreementPages() throws Exception {
        // A privacy page with channelType huawei loads a remote URL built from the app name and
        // company as query values.
        WebView p = start(PA, "type", "privacy", "channelType", "huawei").binding.tvContent;
        assertEquals("http://privacy-host.example/privacypolicy.html?app=" + AppConfigInfo.APP_NAME + "&comp=" + AppConfigInfo.APP_COMPANY,
                shadowOf(p).getLastLoadedUrl());
        // The agreement page instead loads text into the WebView with the given app and company
        // names put in.
        UserPrivacyOrAgreementActivity a = start(PA, "type", "agreement", "replayAppName", "甲应用", "replayCompanyName", "乙公司");
        WebView w = a.binding.tvContent;
        // The HTML may arrive after setup, so the test waits for it before reading it.
        idleUntil(() -> shadowOf(w).getLastLoadDataWithBaseURL() != null);
        String data = shadowOf(w).getLastLoadDataWithBaseURL().data;
        // The text must name both given names and contain no *** or ### markers.
        assertTrue(data, data.contains("使用甲应用！本协议是您与乙公司之间") && !data.contains("***") && !data.contains("###"));
        // With no type, or with privacy but no channelType, the activity finishes at once.
        assertTrue(start(PA).isFinishing());
        assertTrue(start(PA, "type", "privacy").isFinishing());

        // The static starter launches the same screen, passing its type through as an extra.
        UserPrivacyOrAgreementActivity.startActivity(a, "agreement", "huawei", "甲", "乙");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PA.getName() + "agreement", next.getComponent().getClassName() + next.getStringExtra("type"));

        SwipeRefreshLayout swipe = a.binding.swipeFresh;
        // A pull gesture would call the private listener, so it is read by reflection and invoked
        // directly.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener"); // as a pull calls it
        f.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        // Worked example: after onRefresh the spinner is still on at 900 ms and off by 1000 ms, so
        // the refresh ends on a delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(swipe.isRefreshing());
    }

    /**
     * Records the base activity's setup hooks; its bindEvent does not call super.
     */
    public static class Probe extends AboutActivity {
        final List<String> calls = new ArrayList<>();

        public void initView() {
            calls.add("initView");
            super.initView();
        }

        public void bindEvent() {
            calls.add("bindEvent");
        }
    }

    @Test
    public void baseScreenSetUpLoadingSkipBack() {
        Probe a = start(Probe.class);
        // Setup calls initView before bindEvent, once each.
        assertEquals("[initView, bindEvent]", a.calls.toString());
        assertEquals("关于我们", text(a.findViewById(R.id.tv_title)));
        a.showLoadingDialog();
        // The loading dialog is the latest dialog shown, so hiding it can be checked on the same
        // object.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        a.hideLoadingDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bundle b = new Bundle();
        b.putString("k", "v");
        // skipAct starts the target with the bundle's entries as intent extras.
        a.skipAct(FeedbackActivity.class, b);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName() + "v", next.getComponent().getClassName() + next.getStringExtra("k"));
        a.findViewById(R.id.iv_title_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void confirmAndImageDialogs() {
        Activity host = start(AboutActivity.class);
        List<String> calls = new ArrayList<>();
        ConfirmDialog.OnDialogClickListener listener = new ConfirmDialog.OnDialogClickListener() {
            public void confirm() {
                calls.add("confirm");
            }

            public void cancel() {
                calls.add("cancel");
            }
        };
        ConfirmDialog d = new ConfirmDialog.Builder(host).setTitleName("题").setMessage("文")
                .setConfirmBtn("好").setCancelBtn("不").setOnDialogClickListener(listener).create();
        d.show();
        assertEquals("题文好不", texts(d));
        // Cancel both reports to the listener and dismisses the dialog.
        d.findViewById(R.id.btn_cancel).performClick();
        assertFalse(d.isShowing());
        DialogUtil.showConfirmRreceiptDialog(host, "收货", "?", listener);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The shortcut dialog uses the given title and message with the default labels 确定 and 取消.
        assertEquals("收货?确定取消", texts(shown));
        shown.findViewById(R.id.btn_confirm).performClick();
        assertFalse(shown.isShowing());
        // Listener calls arrive in tap order: the first dialog's cancel, then the second's
        // confirm.
        assertEquals("[cancel, confirm]", calls.toString());
        d = new ConfirmDialog.Builder(host).setConfirmBtn("好").create();
        // A dialog built with no cancel label hides that button.
        assertEquals(View.GONE, d.findViewById(R.id.btn_cancel).getVisibility());
        assertTrue(new ImageExhibitionDialog.Builder(host).create().findViewById(R.id.iv_scroll) instanceof ScaleView);
    }

    @Test
    public void singleSelectedPopColoursAndPicks() {
        Activity host = start(AboutActivity.class);
        List<SingleSelectedEntity> list = Arrays.asList(new SingleSelectedEntity("a", "甲"), new SingleSelectedEntity("b", "乙"));
        List<Object> picked = new ArrayList<>();
        // The third argument marks the current selection, which decides each row's colour.
        new SingleSelectedPop(host).showPop(host.getWindow().getDecorView(), list, new SingleSelectedEntity("b", "乙"),
                (view, position, item) -> picked.addAll(Arrays.asList(position, item)));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Idling lets the popup's list lay out its rows before they are read as direct children.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup ry = (ViewGroup) pop.getContentView();
        TextView first = (TextView) ry.getChildAt(0), second = (TextView) ry.getChildAt(1);
        assertEquals(host.getColor(R.color.colorBaseBlack), first.getCurrentTextColor());
        // The selected row, b, is orange and the other is black.
        assertEquals(host.getColor(R.color.colorBaseOrange), second.getCurrentTextColor());
        second.performClick();
        // The listener gets position 1 and the tapped item, and the popup closes after the pick.
        assertEquals(Arrays.asList(1, list.get(1)), picked);
        assertFalse(pop.isShowing());
    }
}
