/*
 * Checks two lists reached from the More pane: hiding a question keeps it out of the draws and
 * survives a restart, and the history lists played questions with a share action per row. The hide
 * list holds 52 questions, and hiding one flips its row button to "使用".
 */
package com.zalvetro.itruthdare;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class HideAndHistoryTest extends AppTest {
	static final String FIRST = "你小时候最丢脸的一件事是什么？";

	@Test
	public void aHiddenQuestionIsNotDrawnAndStaysHiddenAfterARestart() throws Exception {
		startMain();
		click(main.currPane.getView(), R.id.btn_next);
		ListView list = openFromMore("隐藏话题");
		assertEquals(52, list.getAdapter().getCount());
		assertEquals(FIRST, text(list.getChildAt(0), R.id.qtext));
		click(list.getChildAt(0), R.id.btn_hidden);
		assertEquals("使用", text(list.getChildAt(0), R.id.btn_hidden));
		// Two returns are needed: one leaves the hide list and one leaves the pane it was opened
		// from, which brings back the game pane.
		click(main.currPane.getView(), R.id.btnReturn);
		click(main.currPane.getView(), R.id.btnReturn);
		View pane = main.currPane.getView();
		// Forty draws give the hidden question many chances to come up if hiding had no effect.
		for (int i = 0; i < 40; i++) {
			click(pane, R.id.btn_next);
			assertNotEquals(FIRST, text(pane, R.id.txt_question));
		}

		// After the restart the first row's button still reads "使用", so the hidden flag is stored
		// rather than held in memory.
		restartApp();
		startMain();
		list = openFromMore("隐藏话题");
		assertEquals("使用", text(list.getChildAt(0), R.id.btn_hidden));
	}

	@Test
	public void historyListsThePlayedQuestionsAndSharesOne() throws Exception {
		startMain();
		View pane = main.currPane.getView();
		click(pane, R.id.btn_next);
		click(pane, R.id.btn_next);
		String last = text(pane, R.id.txt_question);
		ListView list = openFromMore("历史话题");
		// Two draws give exactly two history rows.
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getChildAt(0);
		// The latest draw is row 0, so the history is listed newest first.
		assertEquals(last, text(row, R.id.qtext));
		click(row, R.id.btn_someone);
		// The comment chooser's text begins with the question of the row whose button was clicked.
		assertTrue(sent("评论").getStringExtra(Intent.EXTRA_TEXT).startsWith(last));
	}
}
