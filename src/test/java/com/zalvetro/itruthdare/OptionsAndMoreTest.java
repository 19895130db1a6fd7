/*
 * Tests the options panel and the switches of the More pane, and how each one changes later draws.
 * The options panel sets a rate through a bar that snaps to three bands and a style through radio
 * buttons; both are read back from QuestionManager. The More switches are toggled, the app is
 * restarted to show they are stored, and their effects are then checked on draws, sound, vibration
 * and shake. The helpers toggle and assertChecks always open More and return, so each call leaves
 * the game pane current; shake and tap feed raw sensor and touch events.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.zalvetro.itruthdare.common.SoundPlayer;
import com.zalvetro.itruthdare.common.view.SeekBarWithText;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.QuestionRepo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OptionsAndMoreTest extends AppTest {

	@Test
	public void optionsRateBarAndStyleRadiosDriveTheNextQuestion() throws Exception {
		startMain();
		click(main.findViewById(R.id.titleLayout), R.id.optionButton);
		View options = main.findViewById(R.id.rlTopContainer);
		assertEquals(View.VISIBLE, options.getVisibility());
		// tap reads the bar's width, so the panel is given time to lay out before the bar is
		// touched.
		idleFor(1000);
		// At 0.9 of the width the bar is in its top band; with the second style radio, every
		// following draw shows the rate label "激情 大冒险".
		tap(main.findViewById(R.id.rateBar), 0.9f);
		click(options, R.id.rbSet2);
		click(options, R.id.btnClose);
		assertEquals(View.GONE, options.getVisibility());

		View pane = main.currPane.getView();
		for (int i = 0; i < 5; i++) {
			click(pane, R.id.btn_next);
			assertEquals("激情 大冒险", text(pane, R.id.txt_rate));
		}
	}

	@Test
	public void theRateBarSnapsToThreeBandsAndReopeningShowsTheChoice() throws Exception {
		startMain();
		View options = main.findViewById(R.id.rlTopContainer);
		click(main.findViewById(R.id.titleLayout), R.id.optionButton);
		idleFor(1000);
		SeekBarWithText bar = (SeekBarWithText) options.findViewById(R.id.rateBar);
		// Each tap lands in one band: 0.4 of the width snaps to progress 45 and rate 2, 0.2 gives
		// progress below 30 and rate 1, and 0.7 gives progress of at least 60 and rate 3.
		tap(bar, 0.4f);
		assertEquals(45, bar.getProgress());
		assertEquals(2, QuestionManager.I().getRate());
		tap(bar, 0.2f);
		assertTrue(bar.getProgress() < 30);
		assertEquals(1, QuestionManager.I().getRate());
		tap(bar, 0.7f);
		assertTrue(bar.getProgress() >= 60);
		assertEquals(3, QuestionManager.I().getRate());
		click(options, R.id.rbSet1);
		click(options, R.id.btnClose);

		// The bar is moved out of its band behind the app's back; reopening the options sets it
		// from the stored rate 3 again, and the first style radio leaves the style at styleTruth.
		bar.setProgress(0);
		click(main.findViewById(R.id.titleLayout), R.id.optionButton);
		idleFor(1000);
		assertTrue(bar.getProgress() >= 60);
		assertEquals(3, QuestionManager.I().getRate());
		assertTrue(((RadioButton) options.findViewById(R.id.rbSet1)).isChecked());
		assertFalse(((RadioButton) options.findViewById(R.id.rbSetRandom)).isChecked());
		assertEquals(QuestionRepo.styleTruth, QuestionManager.I().getStyle());
	}

	@Test
	public void moreSwitchesAreSavedAndTakeEffect() throws Exception {
		// The accelerometer is registered before the main screen starts, so the app can find one
		// when it sets up shake detection.
		shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		startMain();
		// Adult content and lucky mode start off and vibration and sound start on, so after this
		// toggle and a restart the first two are checked and the last two are not; shake is
		// untouched and stays checked.
		toggle("成人内容", "幸运模式", "震动", "音效");
		restartApp();
		startMain();
		assertChecks(true, "成人内容", "幸运模式", "摇一摇");
		assertChecks(false, "震动", "音效", "只用自定义话题");

		View pane = main.currPane.getView();
		Set<String> rates = new HashSet<String>();
		boolean adult = false;
		// Sixty draws: the first two characters of each rate label are collected, so more than one
		// distinct value shows lucky mode mixing rates, and any question with age above 17 shows
		// adult content is allowed.
		for (int i = 0; i < 60; i++) {
			click(pane, R.id.btn_next);
			rates.add(text(pane, R.id.txt_rate).substring(0, 2));
			adult |= QuestionManager.I().currQuestion().getAge() > 17;
		}
		assertTrue("lucky mode mixes the rates: " + rates, rates.size() > 1);
		assertTrue("adult content lets adult questions be drawn", adult);
		// The sound pool is private to SoundPlayer, so it is read by reflection to check that the
		// page-flip sound was never played.
		SoundPool sounds = (SoundPool) field(SoundPlayer.class, "soundPool").get(SoundPlayer.I());
		assertFalse("sound off plays nothing", shadowOf(sounds).wasResourcePlayed(R.raw.page_flip_01));

		// A shake counts as a draw, so the played count grows.
		int played = QuestionManager.I().getPlayedCount();
		shake();
		assertTrue("shake draws", QuestionManager.I().getPlayedCount() > played);
		assertFalse("vibration off", shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

		// With shake off, a shake leaves the question as it was; with only custom questions and
		// none stored, the next draw shows a fixed message instead of a question.
		toggle("摇一摇", "只用自定义话题");
		restartApp();
		startMain();
		assertChecks(false, "摇一摇");
		assertChecks(true, "只用自定义话题");
		pane = main.currPane.getView();
		String shown = text(pane, R.id.txt_question);
		shake();
		assertEquals("shake off draws nothing", shown, text(pane, R.id.txt_question));
		click(pane, R.id.btn_next);
		assertEquals("绕你不死，休息一下！", text(pane, R.id.txt_question));
	}

	/** Opens the More pane, clicks the check boxes of these titles, and goes back. */
	private void toggle(String... titles) {
		openMore();
		for (String title : titles)
			moreRow(title).findViewById(R.id.more_item_checkBox).performClick();
		click(main.currPane.getView(), R.id.btnReturn);
	}

	/**
	 * The title is the assert message, so a failure names the switch that is wrong.
	 */
	private void assertChecks(boolean checked, String... titles) {
		openMore();
		for (String title : titles)
			assertEquals(title, checked, ((CheckBox) moreRow(title).findViewById(R.id.more_item_checkBox)).isChecked());
		click(main.currPane.getView(), R.id.btnReturn);
	}

	/** Quick jolts of the accelerometer, as a shake gives (the detector reads the real clock). */
	private void shake() throws InterruptedException {
		// Four readings 120 ms apart with the x value swinging 0, 20, 0, 20, each stamped with the
		// current elapsed time; idle then lets the app react on the main looper.
		SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		for (int i = 0; i < 4; i++) {
			Thread.sleep(120);
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
					.setValues(new float[] { i % 2 * 20f, 0, 0 }).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
		}
		idle();
	}

	/** A finger down and up on the bar at this fraction of its width. */
	private void tap(View bar, float at) {
		// Down, move 50 ms later and up 100 ms later, all at one point; for a bar 400 px wide and
		// a fraction of 0.4, x is 160 and y is half the bar's height.
		long now = SystemClock.uptimeMillis();
		float x = bar.getWidth() * at, y = bar.getHeight() / 2f;
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}
}
