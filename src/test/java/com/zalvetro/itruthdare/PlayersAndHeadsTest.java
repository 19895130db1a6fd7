/*
 * Tests the two wheel games: pickPane(5) gives the name game's QuestionFragment with its player
 * list, and pickPane(6) the QuestionPane with its HeadPane of head pictures. Players are stored
 * through PlayerDao; heads are JPEG files in the heads folder, listed by HeadIconList, which
 * deletes files on a worker thread. A wheel spin is let run by idling the looper for 13 seconds,
 * and the stop index then picks the name or head expected. Pictures load off the main thread, so
 * several helpers poll with real sleeps before they read what is shown.
 */
package com.zalvetro.itruthdare;

import android.app.Instrumentation;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.common.StorageFile;
import com.zalvetro.itruthdare.dao.PlayerDao;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Player;
import com.zalvetro.itruthdare.image.HeadIconList;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 玩家 (QuestionFragment and its player list) and 大头 (QuestionPane and its HeadPane). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayersAndHeadsTest extends AppTest {
	/**
	 * The folder holding head pictures; tests write files named itd<number>.jpg here and count its
	 * files to check adds and deletes.
	 */
	static final String HEADS = StorageFile.DATA_PATH + "heads";

	@Test
	public void playersAreAddedAndDeletedAndTheWheelNamesWhoAnswers() throws Exception {
		startMain();
		QuestionFragment pane = pickPane(5);
		PicturesTest.assertShown(main, pane);
		click(pane.getView(), R.id.a_change_q_btn);
		// Spinning with no players shows a prompt instead of a question.
		assertEquals("请点击【+玩家】,添加玩家后再玩！", text(pane.getView(), R.id.curr_q_txt));

		click(pane.getView(), R.id.a_lookaround);
		View list = main.currPane.getView();
		// An empty name adds no row, so only the three named players are listed.
		addPlayer(list, "");
		addPlayer(list, "小明");
		addPlayer(list, "小红");
		addPlayer(list, "小刚");
		assertEquals(asList("小明", "小红", "小刚"), shownNames(list));
		// Row 1 is the second player; deleteRow confirms the delete dialog.
		deleteRow(list, 1);
		assertEquals(asList("小明", "小刚"), shownNames(list));
		click(list, R.id.btnReturn);
		click(pane.getView(), R.id.a_lookaround);
		// Leaving the list and opening it again shows the same two players, so the deletes are
		// stored.
		assertEquals(asList("小明", "小刚"), shownNames(main.currPane.getView()));

		click(main.currPane.getView(), R.id.btnReturn);
		PicturesTest.assertShown(main, pane);
		assertNameQuestion(pane, asList("小明", "小刚"));
	}

	@Test
	@Config(shadows = PicturesTest.PhotoCamera.class)
	public void headsAreAddedByGalleryAndCameraDeletedAndTheWheelShowsWhoAnswers() throws Exception {
		PicturesTest.cameraPresent();
		startMain();
		QuestionPane pane = pickPane(6);
		PicturesTest.assertShown(main, pane);
		click(pane.getView(), R.id.btnNextQuestion);
		assertEquals("请点击【+大头】,添加大头照后再玩！", text(pane.getView(), R.id.tvQuestion));

		click(pane.getView(), R.id.btnPlayers);
		View heads = main.currPane.getView();
		click(heads, R.id.btnPickPhoto);
		// An undecodable picture adds no head; the grid ends with three heads from one pick and
		// two photos.
		PicturesTest.answerPick(main, PicturesTest.notAPicture());
		click(heads, R.id.btnPickPhoto);
		PicturesTest.answerPick(main, PicturesTest.galleryPicture("red", Color.RED, 400, 300));
		idleFor(1000);
		PicturesTest.openCamera(heads.findViewById(R.id.cameraView));
		assertTrue(shadowOf(((HeadPane) main.currPane).camera).isPreviewing());
		PicturesTest.PhotoCamera.picture = PicturesTest.jpeg(Color.BLUE, 300, 400);
		click(heads, R.id.btnTakePhoto);
		idleFor(1000);
		PicturesTest.PhotoCamera.picture = PicturesTest.jpeg(Color.GREEN, 300, 400);
		click(heads, R.id.btnTakePhoto);
		GridView grid = (GridView) heads.findViewById(R.id.photoGrid);
		// The grid shows the newest head first: the green photo, then the blue one, then the red
		// pick.
		assertEquals(asList("g", "b", "r"), shownTones(grid));
		assertEquals(3, new File(HEADS).list().length);

		// Index 1 is the blue head; deleting its grid row removes it from the grid and then its
		// file from the folder.
		File blue = new File(pane.headIcons.getPath(1));
		click(grid.getChildAt(1), R.id.btn_del);
		assertEquals(asList("g", "r"), shownTones(grid));
		assertGone(blue);

		click(heads, R.id.btnReturn);
		PicturesTest.assertShown(main, pane);
		click(pane.getView(), R.id.btnNextQuestion);
		// Thirteen seconds of looper time let the spin stop; the head shown must have the tone of
		// the head at the stop index in the remaining green and red list.
		idleFor(13000);
		int stop = ((WheelView) pane.getView().findViewById(R.id.wheelPlayer)).getCurrentItem();
		ImageView head = (ImageView) pane.getView().findViewById(R.id.iconPlayer);
		assertEquals(asList("g", "r").get(stop), PicturesTest.tone(((BitmapDrawable) head.getDrawable()).getBitmap()));
		assertEquals(QuestionManager.I().currQuestion().getContent(), text(pane.getView(), R.id.tvQuestion));
	}

	@Test
	public void theFormStoresTheChosenGenderOfOneRadioOnly() throws Exception {
		startMain();
		click(pickPane(5).getView(), R.id.a_lookaround);
		View list = main.currPane.getView();
		// Woman is clicked before man, but only the last choice counts: man is stored as 1, woman
		// as 2 and no-care as 0.
		click(list, R.id.rdWoman);
		click(list, R.id.rdMan);
		addPlayer(list, "阿男");
		click(list, R.id.rdWoman);
		addPlayer(list, "阿女");
		click(list, R.id.rdNoCare);
		addPlayer(list, "阿随");
		// The name field is emptied after each add.
		assertEquals("", text(list, R.id.txtName));

		PlayerDao stored = (PlayerDao) new PlayerDao().init(new SqlMapper(main, main.getString(R.string.msg_loading)));
		List<String> genders = new ArrayList<>();
		for (Object player : stored.selectByGameType(Player.GameType.NameGame))
			genders.add(((Player) player).getName() + ((Player) player).getGender());
		assertEquals(asList("阿男1", "阿女2", "阿随0"), genders);
	}

	@Test
	public void aStoredPlayerIsUpdatedInPlace() throws Exception {
		startMain();
		PlayerDao stored = (PlayerDao) new PlayerDao().init(new SqlMapper(main, main.getString(R.string.msg_loading)));
		Player player = new Player();
		player.setName("旧名");
		player.setGameType(Player.GameType.NameGame);
		stored.add(player);
		// update is called on the player read back from the store, not on the object passed to
		// add, and it leaves a single row holding the new name.
		player = (Player) stored.selectByGameType(Player.GameType.NameGame).get(0);
		player.setName("新名");
		stored.update(player);
		List<?> players = stored.selectByGameType(Player.GameType.NameGame);
		assertEquals(1, players.size());
		assertEquals("新名", ((Player) players.get(0)).getName());
	}

	@Test
	public void theNameWheelFollowsThePlayerListWhenItChanges() throws Exception {
		startMain();
		QuestionFragment pane = pickPane(5);
		click(pane.getView(), R.id.a_lookaround);
		for (String name : asList("甲", "乙", "丙"))
			addPlayer(main.currPane.getView(), name);
		click(main.currPane.getView(), R.id.btnReturn);
		String asked = assertNameQuestion(pane, asList("甲", "乙", "丙"));

		click(pane.getView(), R.id.a_lookaround);
		deleteRow(main.currPane.getView(), 0);
		click(main.currPane.getView(), R.id.btnReturn);
		// Deleting a player leaves the shown question untouched until the next spin, which then
		// names one of the two players left.
		assertEquals(asked, text(pane.getView(), R.id.curr_q_txt));
		assertNameQuestion(pane, asList("乙", "丙"));
	}

	@Test
	public void theHeadWheelShowsItsHeadsAgainWhenTheAppComesBack() throws Exception {
		new File(HEADS).mkdirs();
		PicturesTest.writeJpeg(new File(HEADS, "itd100.jpg"), Color.RED, 64, 64);
		PicturesTest.writeJpeg(new File(HEADS, "itd200.jpg"), Color.BLUE, 64, 64);
		startMain();
		WheelView wheel = (WheelView) pickPane(6).getView().findViewById(R.id.wheelPlayer);
		// With itd100 red and itd200 blue, the wheel shows blue in its middle both before a pause
		// and after the resume.
		assertEquals("b", shownTone(wheel));
		Instrumentation system = new Instrumentation();
		system.callActivityOnPause(main);
		idle();
		system.callActivityOnResume(main);
		idle();
		assertEquals("b", shownTone(wheel));
	}

	@Test
	public void headsAreReadNewestFirstFromTheHeadsFolderAndDeletedFromIt() throws Exception {
		new File(HEADS).mkdirs();
		for (String name : asList("itd200", "itd300", "itd100"))
			PicturesTest.writeJpeg(new File(HEADS, name + ".jpg"), Color.RED, 8, 8);
		HeadIconList heads = new HeadIconList();
		heads.init();
		// Files are written as 200, 300 and 100 but read back as 300, 200 and 100, so the order
		// follows the names and not the write order.
		assertEquals(asList("itd300", "itd200", "itd100"), names(heads));

		heads.addPath(HEADS + "/itd400.jpg");
		heads.addPath(HEADS + "/itd200.jpg");
		heads.addPath("");
		// A new path goes first, while a path already listed and an empty path are ignored.
		assertEquals(asList("itd400", "itd300", "itd200", "itd100"), names(heads));

		heads.delPath(HEADS + "/itd300.jpg");
		assertEquals(asList("itd400", "itd200", "itd100"), names(heads));
		assertGone(new File(HEADS, "itd300.jpg"));
	}

	@Test
	public void theHeadPaneTakesNoMoreThanFortyHeads() throws Exception {
		new File(HEADS).mkdirs();
		for (int i = 1; i <= 40; i++)
			PicturesTest.writeJpeg(new File(HEADS, "itd" + i + ".jpg"), Color.RED, 8, 8);
		startMain();
		click(pickPane(6).getView(), R.id.btnPlayers);
		click(main.currPane.getView(), R.id.btnPickPhoto);
		PicturesTest.answerPick(main, PicturesTest.galleryPicture("one-more", Color.BLUE, 64, 64));
		// With 40 heads already in the folder, one more pick is refused with a toast and no file
		// is added.
		assertEquals("最多只支持40个头像", ShadowToast.getTextOfLatestToast());
		assertEquals(40, new File(HEADS).list().length);
	}

	/** Spins the name wheel and checks "name question" for the player where it stopped. */
	private String assertNameQuestion(QuestionFragment pane, List<String> players) {
		// Spins, waits 13 seconds of looper time for the wheel to stop, then expects the stopped
		// player's name, a space and the current question.
		click(pane.getView(), R.id.a_change_q_btn);
		idleFor(13000);
		int stop = ((WheelView) pane.getView().findViewById(R.id.wheel)).getCurrentItem();
		String shown = text(pane.getView(), R.id.curr_q_txt);
		assertEquals(players.get(stop) + " " + QuestionManager.I().currQuestion().getContent(), shown);
		return shown;
	}

	private void addPlayer(View list, String name) {
		((EditText) list.findViewById(R.id.txtName)).setText(name);
		click(list, R.id.btnAdd);
	}

	/**
	 * Only child views of the list are read, so just the rows that are laid out count.
	 */
	private List<String> shownNames(View list) {
		ListView rows = (ListView) list.findViewById(R.id.lv_players);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < rows.getChildCount(); i++)
			names.add(text(rows.getChildAt(i), R.id.fpi_tv));
		return names;
	}

	private void deleteRow(View list, int row) {
		ListView rows = (ListView) list.findViewById(R.id.lv_players);
		click(rows.getChildAt(row), R.id.fpi_btn_del);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** The tone of each head the grid shows, once its picture has loaded. */
	private List<String> shownTones(GridView grid) throws Exception {
		List<String> tones = new ArrayList<>();
		// Polls up to 50 times with 100 ms sleeps, counting only images that already hold a
		// bitmap; on timeout the partial list is returned, so the caller's assert fails.
		for (int wait = 0; wait < 50; wait++) {
			idle();
			tones.clear();
			for (int i = 0; i < grid.getChildCount(); i++) {
				ImageView image = (ImageView) grid.getChildAt(i).findViewById(R.id.img_item);
				if (image.getDrawable() instanceof BitmapDrawable)
					tones.add(PicturesTest.tone(((BitmapDrawable) image.getDrawable()).getBitmap()));
			}
			if (tones.size() == grid.getChildCount())
				break;
			Thread.sleep(100);
		}
		return tones;
	}

	/** The tone of the head in the middle of the wheel, once its picture has loaded. */
	private String shownTone(WheelView wheel) throws Exception {
		String tone = "";
		// Draws the whole wheel into a bitmap and takes the tone at its centre, retrying until it
		// is blue or red; the first pass does not sleep.
		for (int wait = 0; wait < 50 && !tone.equals("b") && !tone.equals("r"); wait++) {
			Thread.sleep(wait == 0 ? 0 : 100);
			idle();
			Bitmap drawn = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
			wheel.draw(new Canvas(drawn));
			tone = PicturesTest.tone(drawn);
		}
		return tone;
	}

	private static List<String> names(HeadIconList heads) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < heads.getCount(); i++)
			names.add(new File(heads.getPath(i)).getName().replace(".jpg", ""));
		return names;
	}

	/** Files are deleted on HeadIconList's worker thread. */
	private static void assertGone(File file) throws Exception {
		// Waits up to about five seconds for the worker thread to delete the file.
		for (int wait = 0; wait < 50 && file.exists(); wait++)
			Thread.sleep(100);
		assertFalse(file + " is still there", file.exists());
	}
}
