/*
 * Checks the Settings singleton's first-start defaults, that every value survives persistAll and a
 * restart, and the hide allowance that HideCountScheduler grows over time. The scheduler's static
 * interval is set by reflection before each timing test and put back after every test.
 */
package com.zalvetro.itruthdare;

import android.app.AlertDialog;
import android.widget.ListView;

import com.zalvetro.itruthdare.dao.HideCountScheduler;
import com.zalvetro.itruthdare.dao.Settings;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends AppTest {

	@After
	public void normalInterval() throws Exception {
		// Restores a 30-second interval so that a shortened one does not leak into the other
		// tests.
		field(HideCountScheduler.class, "intervalMillis").set(null, 30000L);
	}

	@Test
	public void aFirstStartHasTheDefaultsAndEverySettingSurvivesASave() throws Exception {
		Settings s = Settings.I();
		assertTrue(s.isViber() && s.isShareComment() && s.isSoundeffectchk() && s.isShakeToChange());
		assertFalse(s.isLuckyMode() || s.isFollowedWeibo() || s.isAdultsContentChk() || s.isOnlyUsingCustQuesChk());
		assertEquals("", s.getBg_pic_path());
		assertEquals(2, s.getPeopleNumber());
		assertEquals(9, s.getBoxNumber());
		assertEquals(3, s.getBombsNumber());
		assertEquals(0, s.getGamePanePos());
		assertEquals(1, s.getCanHideCount());

		s.setViber(false);
		s.setShareComment(false);
		s.setSoundeffectchk(false);
		s.setShakeToChange(false);
		s.setLuckyMode(true);
		s.setFollowedWeibo(true);
		s.setAdultsContentChk(true);
		s.setOnlyUsingCustQuesChk(true);
		s.setBg_pic_path("/sdcard/bg.jpg");
		s.setPeopleNumber(7);
		s.setBoxNumber(16);
		s.setBombsNumber(5);
		s.setGamePanePos(4);
		s.setCanHideCount(12);
		// persistAll writes the changed values before restartApp, and the checks after it read
		// them back through Settings.I().
		s.persistAll(RuntimeEnvironment.getApplication());
		restartApp();
		s = Settings.I();
		assertFalse(s.isViber() || s.isShareComment() || s.isSoundeffectchk() || s.isShakeToChange());
		assertTrue(s.isLuckyMode() && s.isFollowedWeibo() && s.isAdultsContentChk() && s.isOnlyUsingCustQuesChk());
		assertEquals("/sdcard/bg.jpg", s.getBg_pic_path());
		assertEquals(7, s.getPeopleNumber());
		assertEquals(16, s.getBoxNumber());
		assertEquals(5, s.getBombsNumber());
		assertEquals(4, s.getGamePanePos());
		assertEquals(12, s.getCanHideCount());
	}

	@Test
	public void theHideAllowanceGrowsOnlyWhileTheGameIsOnScreen() throws Exception {
		// A 50 ms interval makes growth visible within the 300 ms sleep; from the default of 1,
		// the allowance must rise.
		field(HideCountScheduler.class, "intervalMillis").set(null, 50L);
		startMain();
		Thread.sleep(300);
		int grown = Settings.I().getCanHideCount();
		assertTrue("grows while playing: " + grown, grown > 1);

		// After onPause, the count is sampled once a last tick has had 100 ms to land; it must
		// then hold for 300 ms and also survive a restart.
		main.onPause();
		Thread.sleep(100);
		int paused = Settings.I().getCanHideCount();
		Thread.sleep(300);
		assertEquals("stays while away", paused, Settings.I().getCanHideCount());
		restartApp();
		assertEquals("saved", paused, Settings.I().getCanHideCount());
	}

	@Test
	public void theHideListRefusesBeyondTheAllowanceUntilOneIsUnhidden() throws Exception {
		// With an hour-long interval, the allowance stays at its start value of 1 for the whole
		// test.
		field(HideCountScheduler.class, "intervalMillis").set(null, 3600000L); // no growth meanwhile
		startMain();
		ListView list = openFromMore("隐藏话题");
		assertEquals("现在最多可以隐藏 1 道题，多玩会儿能隐藏更多", text(main.currPane.getView(), R.id.txt_can_hide_count));
		// The first hide fits the allowance of 1 and shows no dialog; the second is refused with a
		// dialog, and its button keeps its label.
		click(list.getChildAt(0), R.id.btn_hidden);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		click(list.getChildAt(1), R.id.btn_hidden);
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(refused.isShowing());
		assertEquals("隐藏", text(list.getChildAt(1), R.id.btn_hidden));

		refused.dismiss();
		// Clicking the first row again unhides it, which frees the one slot for the second row.
		click(list.getChildAt(0), R.id.btn_hidden);
		assertEquals("隐藏", text(list.getChildAt(0), R.id.btn_hidden));
		click(list.getChildAt(1), R.id.btn_hidden);
		assertEquals("使用", text(list.getChildAt(1), R.id.btn_hidden));
	}
}
