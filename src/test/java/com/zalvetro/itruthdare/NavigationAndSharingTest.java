/*
 * Tests how the main screen moves between panes and what it sends out. Every test starts the main
 * screen and then drives clicks, back presses and dialog buttons. It covers the More pane and its
 * sub-panes, the quit dialog, and the send and view intents for sharing, comments, feedback and
 * the game link. Sent text is compared in full, so any change to the wording or to LINK breaks
 * these asserts.
 */
package com.zalvetro.itruthdare;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.dao.CustomizationDao;
import com.zalvetro.itruthdare.dao.Settings;
import com.zalvetro.itruthdare.dao.model.Customization;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NavigationAndSharingTest extends AppTest {

	/**
	 * Ends every shared text, so any change to the app's page address has to be made here as well.
	 */
	static final String LINK = "http://www.appchina.com/app/com.zalvetro.itruthdare/";

	/**
	 * The share, comment and game-link buttons sit in the title bars outside the current pane's
	 * view, so they are looked up from the window's decor view.
	 */
	View screen() {
		return main.getWindow().getDecorView();
	}

	@Test
	public void howToPlayPaneShowsTheInstructions() throws Exception {
		startMain();
		openMore();
		clickMoreItem(main.getString(R.string.HowtoplayTitle));
		String shown = text(main.currPane.getView(), R.id.textView1);
		assertTrue(main.currPane instanceof HowtoplayActivity);
		assertTrue(shown.startsWith("i真心话大冒险 怎么玩"));
		assertTrue(shown.contains("随意：点【新题】或摇一摇手机"));
		// The instructions are shown as styled text: the bold markup is rendered, so no raw tag is
		// left in the text.
		assertFalse(shown.contains("<b>"));
	}

	@Test
	public void backInAGamePaneAsksBeforeQuitting() throws Exception {
		startMain();
		// Back in a game pane opens a confirm dialog; the positive button closes it and play goes
		// on, and the negative one kills the process, which ShadowProcess records.
		main.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("再和朋友们一起玩会儿？", shadowOf(ask).getMessage());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the click handler and the dialog dismissal run on the main looper before the
		// checks.
		idle();
		assertFalse(ask.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(main.currPane instanceof NewQuestionFragment);

		main.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backFromASubPaneReturnsToItsParent() throws Exception {
		startMain();
		BaseFragment game = main.currPane;
		MoreActivity more = openMore();
		// The top title bar is hidden while the More pane is shown and is made visible again once
		// back returns to the game pane.
		assertEquals(View.GONE, main.findViewById(R.id.titleTopLayout).getVisibility());
		clickMoreItem(main.getString(R.string.HowtoplayTitle));
		click(main.currPane.getView(), R.id.btnReturn);
		assertSame(more, main.currPane);
		assertTrue(more.isVisible());
		main.onBackPressed();
		idle();
		assertSame(game, main.currPane);
		assertTrue(game.isVisible());
		assertEquals(View.VISIBLE, main.findViewById(R.id.titleTopLayout).getVisibility());
		// Back from the More pane goes straight to the game pane, so no quit dialog has been shown
		// at any point in this test.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void shareAppFromTheMorePane() throws Exception {
		startMain();
		openMore();
		clickMoreItem(main.getString(R.string.ShareTitle));
		Intent send = sent("分享到");
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("推荐玩#i真心话大冒险#，派对聚会很给力！" + LINK, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareAndCommentTheCurrentQuestionButNotACustomOne() throws Exception {
		startMain();
		click(main.currPane.getView(), R.id.btn_next);
		String question = text(main.currPane.getView(), R.id.txt_question);
		click(screen(), R.id.shareQButton);
		Intent send = sent("分享到");
		// The shared text is the question, a fixed phrase and LINK; the stream extra is the
		// resource uri of the launcher icon.
		assertEquals(question + " 特别分享你也来玩#i真心话大冒险#吧:" + LINK, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.parse("android.resource://com.zalvetro.itruthdare/" + R.drawable.ic_launcher),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
		click(screen(), R.id.commentQButton);
		assertEquals(question + " 这是我的真心话，你也来玩#i真心话大冒险#吧:" + LINK,
				sent("评论").getStringExtra(Intent.EXTRA_TEXT));

		// A custom question is stored straight through CustomizationDao in the "custom" database,
		// and the only-custom setting makes the next draw take it.
		Customization mine = new Customization();
		mine.setContent("唱一首歌");
		((CustomizationDao) new CustomizationDao().init(new SqlMapper(main, "custom"))).add(mine);
		Settings.I().setOnlyUsingCustQuesChk(true);
		click(main.currPane.getView(), R.id.btn_next);
		assertEquals("唱一首歌", text(main.currPane.getView(), R.id.txt_question));
		click(screen(), R.id.commentQButton);
		// Commenting on a custom question is refused with a toast and starts no activity; sharing
		// is still not checked here.
		assertEquals("自定义话题不能评论！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void feedbackOpensTheSendChooser() throws Exception {
		startMain();
		openMore();
		clickMoreItem(main.getString(R.string.FeedbackTitle));
		Intent send = sent("意见反馈");
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("真心话大冒险 意见反馈", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void mineGameLinkOpensItsPageFromTheTitleBarAndFromMore() throws Exception {
		startMain();
		click(screen(), R.id.mineGameButton);
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.appchina.com/app/com.rhsk.ms/", view.getDataString());
		openMore();
		clickMoreItem(main.getString(R.string.MineGameTitle));
		// The title-bar button and the More item open the same page address.
		assertEquals(view.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void accountItemIsAPlainSignInStandIn() throws Exception {
		startMain();
		MoreActivity more = openMore();
		clickMoreItem(main.getString(R.string.AccountTitle));
		// The account item leaves the More pane current and starts no activity.
		assertSame(more, main.currPane);
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void mainScreenShowsTheAdBannerAndNoUpdateShowsNothing() throws Exception {
		startMain();
		LinearLayout ads = (LinearLayout) main.findViewById(R.id.adLayout);
		// The ad layout holds exactly one text view; with no update pending, neither a dialog nor
		// a toast is shown at start.
		assertEquals(1, ads.getChildCount());
		assertEquals("广告", ((TextView) ads.getChildAt(0)).getText().toString());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(ShadowToast.getLatestToast());
	}
}
