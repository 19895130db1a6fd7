/*
 * Checks the rules under the game panes. GuessGame is driven directly, with its private answer set
 * or read by reflection. BombGridAdapter is built on its own. The input checks of the bomb and
 * number-guy panes go through the main screen.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.zalvetro.itruthdare.dao.GuessGame;
import com.zalvetro.itruthdare.dao.GuessResult;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules under the game panes: guess narrowing, the bomb grid's checks, the people count. */
public class GameRulesTest extends AppTest {

	@Test
	public void guessKeepsTheRangeAroundTheAnswerAndTellsRepeatsAndStraysApart() throws Exception {
		GuessGame game = new GuessGame();
		// Fixing the answer at 40 makes each tip known. A guess of -1 is outside [0, 100]. 60 is
		// too high, which narrows the range to [0, 59], and 20 is too low, which gives [21, 59]. A
		// repeated 20 gets its own tip. 60 is now outside the range and is refused like -1, and 40
		// wins.
		field(GuessGame.class, "answer").setInt(game, 40);
		assertEquals("只猜 [0 到 100] 之内的数哦", game.guess(-1).tips());
		assertEquals("60 ？再接再厉, 猜猜 [0 到 59] 之间的数吧！", game.guess(60).tips());
		assertEquals("20 ？再接再厉, 猜猜 [21 到 59] 之间的数吧！", game.guess(20).tips());
		assertEquals("猜个别的数吧, 范围 [21 到 59] 之间", game.guess(20).tips());
		assertEquals("只猜 [21 到 59] 之内的数哦", game.guess(60).tips());
		assertEquals("只猜 [21 到 59] 之内的数哦", game.guess(-1).tips());
		GuessResult win = game.guess(40);
		assertTrue(win.succ());
		assertEquals("40! 接受惩罚吧;)", win.tips());
	}

	@Test
	public void autoGuessStaysInTheRangeAndNarrowsItToTheAnswer() throws Exception {
		GuessGame game = new GuessGame();
		int answer = field(GuessGame.class, "answer").getInt(game);
		Pattern range = Pattern.compile(".*\\[(\\d+) 到 (\\d+)\\].*");
		int guesses = 1;
		// Each miss must give a range tip that still holds the random answer; an out-of-range tip
		// or a 200th guess fails the test.
		for (GuessResult r = game.guessAuto(); !r.succ(); r = game.guessAuto(), guesses++) {
			Matcher m = range.matcher(r.tips());
			assertTrue(r.tips(), m.matches() && !r.tips().startsWith("只猜") && guesses < 200);
			assertTrue(r.tips(), Integer.parseInt(m.group(1)) <= answer && answer <= Integer.parseInt(m.group(2)));
		}
		// After the win, the game's own tips repeat the win text.
		assertEquals(answer + "! 接受惩罚吧;)", game.tips());
	}

	@Test
	public void bombGridTakesFourToThirtyBoxesAndNoMoreBombsThanBoxes() throws Exception {
		startMain();
		View pane = pickPane(3).getView();
		// Each row holds a box count, a bomb count and the message that refuses them: 3 boxes, 31
		// boxes, 7 bombs in 6 boxes, 0 bombs, and text that is not a number.
		String[][] refused = { { "3", "1", "箱子数量太少，请设置大于3的数" }, { "31", "1", "箱子数量太多，请设置小于30的数" },
				{ "6", "7", "炸弹数量超过了箱子总数，请重新设置" }, { "6", "0", "箱子数和炸弹数只支持3-30之间的数" },
				{ "6a", "1", "箱子数和炸弹数只支持3-30之间的数" } };
		GridView grid = (GridView) pane.findViewById(R.id.bombGridView);
		for (String[] input : refused) {
			((EditText) pane.findViewById(R.id.boxNumInput)).setText(input[0]);
			((EditText) pane.findViewById(R.id.bombNumInput)).setText(input[1]);
			click(pane, R.id.newQBtn);
			assertEquals(input[2], text(pane, R.id.gameContentView));
			// A refused count never shows the grid.
			assertEquals(View.GONE, grid.getVisibility());
		}
		((EditText) pane.findViewById(R.id.boxNumInput)).setText("30");
		((EditText) pane.findViewById(R.id.bombNumInput)).setText("30");
		click(pane, R.id.newQBtn);
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(30, grid.getAdapter().getCount());
	}

	@Test
	public void bombGridDeploysExactlyTheBombsAsked() {
		// Built with null: redeploy, getCount and getItem run here without it.
		BombGridAdapter adapter = new BombGridAdapter(null);
		// Pairs of boxes and bombs, including a grid full of bombs and a single bomb among 30.
		int[][] deploys = { { 9, 3 }, { 4, 4 }, { 30, 1 } };
		for (int[] deploy : deploys) {
			adapter.redeploy(deploy[0], deploy[1]);
			int bombs = 0;
			for (int i = 0; i < adapter.getCount(); i++)
				if (((BombCell) adapter.getItem(i)).isBomb)
					bombs++;
			assertEquals(deploy[0], adapter.getCount());
			assertEquals(deploy[1], bombs);
		}
	}

	@Test
	public void numberGuyTakesOneToNinetyNinePeople() throws Exception {
		startMain();
		View pane = pickPane(1).getView();
		EditText people = (EditText) pane.findViewById(R.id.et_player_count);
		// Zero, 100, an empty field and a non-number each bring back the prompt and leave the
		// field editable.
		for (String refused : new String[] { "0", "100", "", "1a" }) {
			people.setText(refused);
			click(pane, R.id.btn_next);
			assertEquals("请先在下方输入人数后再玩，限[1-99]", text(pane, R.id.txt_question));
			assertTrue(people.isEnabled());
		}
		people.setText("99");
		click(pane, R.id.btn_next);
		assertFalse(people.isEnabled());
		idleFor(13000);
		// After the 99-player wheel has stopped, 1 person can only give friend 1.
		people.setText("1");
		click(pane, R.id.btn_next);
		idleFor(13000);
		assertTrue(text(pane, R.id.txt_question), text(pane, R.id.txt_question).startsWith("1号朋友："));
	}
}
