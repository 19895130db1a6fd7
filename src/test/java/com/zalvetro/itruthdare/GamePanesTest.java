/*
 * Each test picks one of the five game panes by index and plays it with taps, key presses, a touch
 * or a simulated shake. idleFor moves the main looper's clock on so that spins, wheels and timers
 * can finish. A shown question is checked against the question database itself:
 * GamePlay.rateAndStyle looks the text up in questions.db, and the label must be the rate name and
 * the style name at that row's numbers. GamePlay.shake sends accelerometer events to every
 * listener the activity registered with the SensorManager.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.zalvetro.itruthdare.common.StorageFile;
import com.zalvetro.itruthdare.common.view.RotateView;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kankan.wheel.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The five quick game panes, played from the main screen as a user would. */
public class GamePanesTest extends AppTest {

	@Test
	public void newQuestionPaneDrawsOnTheButtonAndOnAShake() throws Exception {
		startMain();
		View pane = pickPane(0).getView();
		// A tap draws a question; the shake below must then draw a different one.
		click(pane, R.id.btn_next);
		String first = text(pane, R.id.txt_question);
		GamePlay.assertQuestion(first, text(pane, R.id.txt_rate));
		GamePlay.shake(main);
		assertNotEquals(first, text(pane, R.id.txt_question));
		GamePlay.assertQuestion(text(pane, R.id.txt_question), text(pane, R.id.txt_rate));
	}

	@Test
	public void numberGuyPaneNamesTheFriendTheWheelStopsOn() throws Exception {
		startMain();
		View pane = pickPane(1).getView();
		((EditText) pane.findViewById(R.id.et_player_count)).setText("5");
		click(pane, R.id.btn_next);
		WheelView wheel = (WheelView) pane.findViewById(R.id.wheel);
		assertEquals(View.VISIBLE, wheel.getVisibility());
		assertFalse(pane.findViewById(R.id.et_player_count).isEnabled());
		// 13 seconds of looper time let the wheel stop. The text then reads "N号朋友：question", where
		// N is the wheel's item plus one (1 to 5), and the field is unlocked again.
		idleFor(13000);
		Matcher shown = Pattern.compile("(\\d+)号朋友：(.+)").matcher(text(pane, R.id.txt_question));
		assertTrue(text(pane, R.id.txt_question), shown.matches());
		int friend = Integer.parseInt(shown.group(1));
		assertEquals(wheel.getCurrentItem() + 1, friend);
		assertTrue(friend >= 1 && friend <= 5);
		GamePlay.assertQuestion(shown.group(2), text(pane, R.id.txt_rate));
		assertTrue(pane.findViewById(R.id.et_player_count).isEnabled());
	}

	@Test
	public void guessPaneNarrowsTheRangeUntilAWinGivesAQuestion() throws Exception {
		startMain();
		View pane = pickPane(2).getView();
		// A new game shows the full range from 0 to 100 in its tip.
		click(pane, R.id.btnNewGuessing);
		assertEquals("请猜 [0 到 100] 之间的数", text(pane, R.id.tvQuestion));
		EditText input = (EditText) pane.findViewById(R.id.guessInput);
		// halves the range that the tips show, with the guess button and the enter key in turn
		Pattern range = Pattern.compile(".*\\[(\\d+) 到 (\\d+)\\].*");
		for (int i = 0; pane.findViewById(R.id.btnGuess).getVisibility() == View.VISIBLE; i++) {
			Matcher m = range.matcher(text(pane, R.id.tvQuestion));
			assertTrue(text(pane, R.id.tvQuestion), m.matches() && i < 8);
			// Guesses the middle of the shown range, rounded up: [0, 100] gives 50, and [0, 49]
			// gives 25. Even passes use the guess button and odd passes the enter key, so both
			// paths feed the game. The check above fails if the button is still shown after eight
			// guesses.
			input.setText(String.valueOf((Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2)) + 1) / 2));
			if (i % 2 == 0)
				click(pane, R.id.btnGuess);
			else
				input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		}
		// The win shows a toast and a question, locks the input, and turns the new-game button
		// into 重新开始.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("! 接受惩罚吧;)"));
		assertTrue(GamePlay.isQuestion(text(pane, R.id.tvQuestion)));
		assertFalse(input.isEnabled());
		assertEquals("重新开始", text(pane, R.id.btnNewGuessing));

		click(pane, R.id.btnNewGuessing);
		// Auto guesses continue until their button hides. More than 101 would mean the range never
		// closed.
		for (int i = 0; pane.findViewById(R.id.btnGuessAuto).getVisibility() == View.VISIBLE; i++) {
			assertTrue(i < 102);
			click(pane, R.id.btnGuessAuto);
		}
		assertTrue(GamePlay.isQuestion(text(pane, R.id.tvQuestion)));
	}

	@Test
	public void bombPaneOpensBoxesUntilTheLastBombAndStartsOver() throws Exception {
		startMain();
		View pane = pickPane(3).getView();
		((EditText) pane.findViewById(R.id.boxNumInput)).setText("6");
		((EditText) pane.findViewById(R.id.bombNumInput)).setText("2");
		// 6 boxes with 2 bombs; the grid shows all six.
		click(pane, R.id.newQBtn);
		GridView grid = (GridView) pane.findViewById(R.id.bombGridView);
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(6, grid.getChildCount());
		int bombs = 0;
		for (int i = 0; i < 6; i++) {
			grid.getChildAt(i).findViewById(R.id.xbBtn).performClick();
			idle();
			// An empty box leaves the grid shown. A bomb hides it and shows a question; the button
			// then reads 继续> while bombs are left, and 开局> after the last one.
			if (grid.getVisibility() == View.VISIBLE)
				continue;
			bombs++;
			GamePlay.assertQuestion(text(pane, R.id.gameContentView), text(pane, R.id.contentRateView));
			if (text(pane, R.id.newQBtn).equals("开局>"))
				break;
			assertEquals("继续>", text(pane, R.id.newQBtn));
			click(pane, R.id.newQBtn);
			assertEquals(View.VISIBLE, grid.getVisibility());
		}
		// Both bombs were found, the game is over, and the box count can be edited again.
		assertEquals(2, bombs);
		assertEquals("开局>", text(pane, R.id.newQBtn));
		assertTrue(pane.findViewById(R.id.boxNumInput).isEnabled());
	}

	@Test
	public void bottlePaneSpinsOnATapOrAShakeAndGivesAQuestionWhenItStops() throws Exception {
		startMain();
		View pane = pickPane(4).getView();
		String hint = text(pane, R.id.gameContentView);
		RotateView bottle = (RotateView) pane.findViewById(R.id.bottleView);
		long now = SystemClock.uptimeMillis();
		// A touch at (10, 10) starts a spin. After 500 ms the direction has moved, but the hint
		// stays until the bottle stops.
		bottle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		idleFor(500);
		assertNotEquals(0f, bottle.getDirection());
		assertEquals(hint, text(pane, R.id.gameContentView));
		// A minute of looper time lets the spin end with a question. A shake spins again and,
		// after another minute, a different question shows.
		idleFor(60000);
		String first = text(pane, R.id.gameContentView);
		GamePlay.assertQuestion(first, text(pane, R.id.contentRateView));
		GamePlay.shake(main);
		idleFor(60000);
		assertNotEquals(first, text(pane, R.id.gameContentView));
		GamePlay.assertQuestion(text(pane, R.id.gameContentView), text(pane, R.id.contentRateView));
	}
}

/** Little helpers of the game pane tests. */
class GamePlay {
	/**
	 * Indexed by the database's rate and style numbers; slot 0 is empty. Rate 1 with style 2 gives
	 * the label "清新 大冒险".
	 */
	static final String[] RATES = { "", "清新", "暧昧", "激情" };
	static final String[] STYLES = { "", "真心话", "大冒险" };

	/** Three quick jolts of the accelerometer, a tenth of a second apart (ShakeDetector reads the wall clock). */
	static void shake(MainActivity main) throws InterruptedException {
		SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		for (int i = 0; i < 4; i++) {
			Thread.sleep(110);
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
					.setValues(new float[] { i % 2 * 20f, 0f, 9.8f }).build());
		}
		// Runs what the listeners posted, so the pane shows its new state on return.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static boolean isQuestion(String text) {
		return rateAndStyle(text) != null;
	}

	/** The text is a question of the question database, and the label its rate and style. */
	static void assertQuestion(String text, String label) {
		int[] rateStyle = rateAndStyle(text);
		assertTrue(text, rateStyle != null);
		assertEquals(RATES[rateStyle[0]] + " " + STYLES[rateStyle[1]], label);
	}

	static int[] rateAndStyle(String text) {
		// Opens the file read-only on every call and closes it in finally. The content is bound as
		// an argument, and only the first match counts.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(StorageFile.DATA_PATH + "databases/questions.db", null,
				SQLiteDatabase.OPEN_READONLY);
		try (Cursor c = db.rawQuery("select rate, style from questions where content = ?", new String[] { text })) {
			// No matching row gives null, which isQuestion reads as "not a question".
			return c.moveToFirst() ? new int[] { c.getInt(0), c.getInt(1) } : null;
		} finally {
			db.close();
		}
	}
}
