/*
 * Drives the custom question list through the More pane as a user would, then checks what was
 * stored by reading the "custom" database through its own CustomizationDao. The helpers build on
 * AppTest: add taps the add button, types into the edit pane and leaves it with back, which saves,
 * while rows and row read the list. Some checks run after restartApp and startMain, so they can
 * only pass if the rows came back from storage. One test draws from pane 随意 to see custom
 * questions mixed with built-in ones, and then drawn alone once the only-custom box is ticked.
 */
package com.zalvetro.itruthdare;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.dao.CustomizationDao;
import com.zalvetro.itruthdare.dao.QuestionRepo;
import com.zalvetro.itruthdare.dao.model.Customization;
import com.zalvetro.itruthdare.dao.model.Question;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomQuestionsTest extends AppTest {

	/**
	 * Taps the More item titled CustQuestionTitle and casts the pane that opens to the custom
	 * list.
	 */
	CustomizeListPane openCustomList() {
		openMore();
		clickMoreItem(main.getString(R.string.CustQuestionTitle));
		return (CustomizeListPane) main.currPane;
	}

	/** Types into the open edit pane and leaves it with back, which saves. */
	void typeAndLeave(String content) {
		((EditText) main.currPane.getView().findViewById(R.id.cus_content_input)).setText(content);
		back();
	}

	void back() {
		// Idling runs whatever the back press posted to the main looper, so the next step reads
		// the screen after the pane change.
		main.onBackPressed();
		idle();
	}

	void add(String content) {
		click(main.currPane.getView(), R.id.addbtn);
		typeAndLeave(content);
	}

	ListView rows() {
		return (ListView) main.currPane.getView().findViewById(R.id.customizeListView);
	}

	String row(int i) {
		// getChildAt counts only the rows the ListView has laid out, so i must be a row that is on
		// screen.
		return text(rows().getChildAt(i), R.id.tvContent);
	}

	CustomizationDao dao() {
		// A new SqlMapper opens custom.db on first use, so these reads come from the file and not
		// from the pane's state.
		return (CustomizationDao) new CustomizationDao().init(new SqlMapper(main, "custom"));
	}

	@Test
	public void customQuestionsAreAddedEditedAndDeletedInTheirList() throws Exception {
		startMain();
		openCustomList();
		assertEquals("您还没有自定义话题，请［添加］", text(main.currPane.getView(), R.id.gameContentView));
		// Content left empty adds no row: the count stays 0.
		add("");
		assertEquals(0, rows().getCount());
		add("唱一首歌");
		assertEquals(1, rows().getCount());
		assertEquals("唱一首歌", row(0));

		click(rows().getChildAt(0), R.id.btnEdit);
		assertEquals("唱一首歌", text(main.currPane.getView(), R.id.cus_content_input));
		typeAndLeave("跳一支舞");
		assertEquals("跳一支舞", row(0));

		// The edited text must now come back from the database of a restarted app.
		restartApp();
		startMain();
		CustomizeListPane list = openCustomList();
		assertEquals("跳一支舞", row(0));
		click(rows().getChildAt(0), R.id.tvContent);
		assertEquals("跳一支舞", text(list.getView(), R.id.gameContentView));
		click(rows().getChildAt(0), R.id.btnRemove);
		// The remove button only asks first; the row is gone from both the list and the dao once
		// the positive button is pressed.
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("删除此话题吗？", shadowOf(confirm).getMessage());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(0, rows().getCount());
		assertTrue(dao().selectAll().isEmpty());
	}

	@Test
	public void customQuestionsJoinTheDrawsAndCanBeTheOnlyOnes() throws Exception {
		startMain();
		openCustomList();
		add("唱一首歌");
		// The second question is given the style of radio button qr_style_rb_1, and later draws
		// show it as 大冒险. The first keeps the defaults and is drawn as 清新 真心话.
		click(main.currPane.getView(), R.id.addbtn);
		click(main.currPane.getView(), R.id.qr_style_rb_1);
		typeAndLeave("学三声狗叫");
		// The two backs leave the edit pane and the custom list.
		back();
		back();
		Set<String> drawn = new HashSet<String>();
		// The two custom texts alone make only two distinct draws, so more than four distinct
		// draws show that built-in questions are drawn too.
		for (int i = 0; i < 60; i++)
			drawn.add(draw());
		assertTrue(drawn.contains("唱一首歌 清新 真心话"));
		assertTrue(drawn.size() > 4);

		openMore();
		moreRow(main.getString(R.string.OnlyUseCustTitle)).findViewById(R.id.more_item_checkBox).performClick();
		back();
		// The two draws must equal the set of both custom questions, so they must differ from each
		// other and come only from the custom list.
		assertEquals(Set.of("唱一首歌 清新 真心话", "学三声狗叫 清新 大冒险"), new HashSet<String>(List.of(draw(), draw())));
	}

	/** Taps 新题 in pane 随意; what it shows: the question and its rate and style. */
	String draw() {
		View pane = main.currPane.getView();
		click(pane, R.id.btn_next);
		// The label already holds rate and style, so a draw reads, for example, "唱一首歌 清新 真心话".
		return text(pane, R.id.txt_question) + " " + text(pane, R.id.txt_rate);
	}

	@Test
	public void theListEditsAndDeletesTheRowThatWasTappedAndCancelKeepsIt() throws Exception {
		startMain();
		openCustomList();
		add("唱一首歌");
		add("学三声狗叫");
		// Editing row 1 must change only that row; row 0 keeps its text.
		click(rows().getChildAt(1), R.id.btnEdit);
		typeAndLeave("学五声猫叫");
		assertEquals("唱一首歌", row(0));
		assertEquals("学五声猫叫", row(1));

		click(rows().getChildAt(0), R.id.btnRemove);
		// The negative button leaves both rows in place. The positive button on row 0 then deletes
		// only that row, and the dao agrees.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(2, rows().getCount());
		click(rows().getChildAt(0), R.id.btnRemove);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(1, rows().getCount());
		assertEquals("学五声猫叫", row(0));
		assertEquals("学五声猫叫", dao().selectAll().get(0).getContent());
	}

	@Test
	public void theFirstCustomIdIsAboveEveryBuiltInOneAndLaterOnesFollowOn() throws Exception {
		startMain();
		int maxBuiltIn = 0;
		// The highest id among the built-in questions of questions.db, which every custom id must
		// exceed.
		for (Object q : QuestionRepo.getAll(new SqlMapper(main, "questions")))
			maxBuiltIn = Math.max(maxBuiltIn, ((Question) q).getId());
		CustomizationDao dao = dao();
		Customization first = new Customization();
		first.setContent("唱一首歌");
		dao.add(first);
		Customization second = new Customization();
		second.setContent("学三声狗叫");
		dao.add(second);
		List<Customization> all = dao.selectAll();
		int firstId = all.get(0).getId();
		assertTrue(firstId > maxBuiltIn);
		// Ids follow on: the second custom row gets the first id plus one.
		assertEquals(firstId + 1, all.get(1).getId());

		Customization edited = dao.selectById(firstId + 1);
		edited.setContent("学五声猫叫");
		edited.setRate(3);
		// The update goes by id. The other row keeps its content, and the new rate is stored.
		dao.update(edited);
		assertEquals("唱一首歌", dao.selectById(firstId).getContent());
		assertEquals("学五声猫叫", dao.selectById(firstId + 1).getContent());
		assertEquals(3, dao.selectById(firstId + 1).getRate());

		// Deleting the first id leaves a count of 1, and the row left is the second one.
		dao.del(firstId);
		assertEquals(1, dao.selectCount());
		assertEquals(firstId + 1, dao.selectAll().get(0).getId());
	}
}
