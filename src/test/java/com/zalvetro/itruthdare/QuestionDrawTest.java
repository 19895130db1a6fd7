/*
 * Exercises the question manager singleton's draw rules after starting the main screen: filtering
 * by rate, style, age and lucky mode, the no-repeat window, the history walk, and custom-only
 * draws. Settings changed in one stage of a test carry over to its later stages, so the order of
 * the stages matters.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.dao.CustomizationDao;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.QuestionRepo;
import com.zalvetro.itruthdare.dao.Settings;
import com.zalvetro.itruthdare.dao.model.Customization;
import com.zalvetro.itruthdare.dao.model.Question;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class QuestionDrawTest extends AppTest {
	/**
	 * The fixed content the tests expect from a draw when no question qualifies; it is only
	 * compared with getContent.
	 */
	static final String PLACEHOLDER = "绕你不死，休息一下！";

	@Test
	public void drawsKeepToTheRateStyleAgeAndLuckyMode() throws Exception {
		startMain();
		QuestionManager draws = QuestionManager.I();
		// With the default settings, draws keep rate 2 and an age up to 17, and the mixed default
		// style should give both styles within 20 draws.
		draws.setRate(2);
		Set<Integer> styles = new HashSet<Integer>();
		for (Question q : draw(20)) {
			assertEquals(2, q.getRate());
			assertTrue(q.getAge() <= 17);
			styles.add(q.getStyle());
		}
		assertEquals("mix gives both styles", 2, styles.size());

		// Adult content raises the age limit to 29; the loop ORs the over-17 check, so at least
		// one of the 20 draws must be above 17.
		Settings.I().setAdultsContentChk(true);
		draws.setRate(3);
		draws.setStyle(QuestionRepo.styleTruth);
		boolean adult = false;
		for (Question q : draw(20)) {
			assertEquals(3, q.getRate());
			// styleTruth is expected to be style 1 here, and styleDare style 2 below.
			assertEquals(1, q.getStyle());
			assertTrue(q.getAge() <= 29);
			adult |= q.getAge() > 17;
		}
		assertTrue("adult content adds the questions up to 29", adult);

		// Lucky mode keeps the dare style but not the rate 3 set above, so 30 draws must show
		// three different rates.
		Settings.I().setLuckyMode(true);
		draws.setStyle(QuestionRepo.styleDare);
		Set<Integer> rates = new HashSet<Integer>();
		for (Question q : draw(30)) {
			assertEquals(2, q.getStyle());
			rates.add(q.getRate());
		}
		assertEquals("lucky mode mixes the rates", 3, rates.size());
	}

	@Test
	public void aRecentQuestionIsNotDrawnAgainAndTheHistoryWalksBack() throws Exception {
		startMain();
		List<Question> played = draw(40); // 16 questions of rate 1; the history keeps the last 9
		// Each draw is compared with up to 9 draws before it, fewer near the start because back
		// stops at i.
		for (int i = 1; i < played.size(); i++)
			for (int back = 1; back <= 9 && back <= i; back++)
				assertFalse("draw " + i + " repeats draw " + (i - back),
						played.get(i).getId() == played.get(i - back).getId());

		QuestionManager draws = QuestionManager.I();
		assertSame(played.get(39), draws.currQuestion());
		assertSame(played.get(38), draws.preQuestion());
		assertSame(played.get(37), draws.preQuestion());
		assertSame(played.get(37), draws.currQuestion());
		// The index counts draws from 1, so played.get(37), the 38th draw, reads 38.
		assertEquals(38, draws.getCurrQuestionIdx());
		for (int i = 0; i < 20; i++)
			draws.preQuestion();
		// Twenty more steps overrun the history, and preQuestion is expected to stay on the oldest
		// kept entry.
		assertSame("the walk stops at the oldest", draws.getHistory(draws.historyCount() - 1), draws.currQuestion());
		Question next = draws.newQuestion();
		assertSame(next, draws.currQuestion());
		// A new draw continues the count after the 40th draw, not from the walked-back position.
		assertEquals(41, draws.getCurrQuestionIdx());
	}

	@Test
	public void customOnlyDrawsTheCustomQuestionsOrThePlaceholder() throws Exception {
		startMain();
		Question first = QuestionManager.I().newQuestion();
		Settings.I().setOnlyUsingCustQuesChk(true);
		Question none = QuestionManager.I().newQuestion();
		assertEquals(PLACEHOLDER, none.getContent());
		assertEquals("清新 大冒险", none.strStyleRate());
		// The placeholder is returned but not put into the history, so the draw made before it is
		// still current.
		assertSame("the placeholder stays out of the history", first, QuestionManager.I().currQuestion());

		Customization mine = new Customization();
		mine.setRate(1);
		mine.setStyle(1);
		mine.setContent("说说你今天最开心的事。");
		((CustomizationDao) new CustomizationDao().init(QuestionManager.I().customizeDB())).add(mine);
		// The manager is only expected to see the added row after refreshCaches.
		QuestionManager.I().refreshCaches();
		Question drawn = QuestionManager.I().newQuestion();
		assertTrue(drawn instanceof Customization);
		assertEquals("说说你今天最开心的事。", drawn.getContent());
		// The one custom question was just drawn and may not repeat yet, so the placeholder comes
		// back.
		assertEquals("just played, so nothing is left", PLACEHOLDER, QuestionManager.I().newQuestion().getContent());
	}

	private static List<Question> draw(int n) {
		List<Question> drawn = new ArrayList<Question>();
		for (int i = 0; i < n; i++)
			drawn.add(QuestionManager.I().newQuestion());
		return drawn;
	}
}
