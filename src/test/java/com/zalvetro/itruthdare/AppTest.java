package com.zalvetro.itruthdare;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.SoundPlayer;
import com.zalvetro.itruthdare.common.StorageFile;
import com.zalvetro.itruthdare.common.view.TabGallery;
import com.zalvetro.itruthdare.dao.DatabaseManager;
import com.zalvetro.itruthdare.dao.HideCountScheduler;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.Settings;
import com.zalvetro.itruthdare.loader.GameDataLoader;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Timer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a clean data folder and fresh singletons for each test, the start from
 * the splash to the main screen, and the pane gallery. AsyncTasks run in place, so what they load
 * is there once the main looper is idle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected MainActivity main;
	private ActivityController<MainActivity> mainController;

	@Before
	public void cleanStart() throws Exception {
		// Stored files go first, so nothing from the last test is read back.
		delete(new File(StorageFile.DATA_PATH));
		Field timer = HideCountScheduler.class.getDeclaredField("timer");
		timer.setAccessible(true);
		// timer is read only when an instance exists, since I() would create one.
		if (field(HideCountScheduler.class, "instance").get(null) != null)
			((Timer) timer.get(HideCountScheduler.I())).cancel();
		// Each class listed needs a static field named instance; renaming one breaks every test
		// here.
		for (Class<?> single : new Class<?>[] { QuestionManager.class, DatabaseManager.class, GameDataLoader.class,
				HideCountScheduler.class, SoundPlayer.class })
			field(single, "instance").set(null, null);
		restartApp();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * Ends the main screen, if there is one, then does what a new process does before its first
	 * screen: fresh settings, loaded from storage.
	 */
	protected void restartApp() throws Exception {
		if (mainController != null) {
			// Lifecycle order, then idle, so posted work ends before the next start.
			mainController.pause().stop().destroy();
			idle();
			mainController = null;
		}
		field(Settings.class, "instance").set(null, new Settings());
		((ITDApplication) RuntimeEnvironment.getApplication()).onCreate();
	}

	/** Starts the splash, lets its wait thread hand over, and starts the activity it asked for. */
	protected MainActivity startMain() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// stopWait ends the wait early; join makes sure the thread has started the next activity
		// before it is read.
		splash.splashWaiter.stopWait();
		splash.splashWaiter.join();
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Built from the splash's intent, so the main screen gets the same extras.
		mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
		main = mainController.get();
		idle();
		return main;
	}

	/**
	 * Picks pane i in the title gallery, as a fling to it would. (Robolectric's setSelection(int)
	 * also calls the listener directly, which a device doesn't: the pane would be shown twice.)
	 */
	@SuppressWarnings("unchecked")
	protected <T extends BaseFragment> T pickPane(int i) {
		TabGallery gallery = (TabGallery) main.findViewById(R.id.tabGallery);
		// Adding 1000 rounds of titles still lands on pane i: with 5 titles, i 2 selects 5002, and
		// 5002 mod 5 is 2. false means no animation.
		gallery.setSelection(i + main.paneTitles.length * 1000, false);
		idle();
		return (T) main.currPane;
	}

	/** Opens the More pane with the title bar's 更多 button. */
	protected MoreActivity openMore() {
		main.findViewById(R.id.moreButton).performClick();
		idle();
		return (MoreActivity) main.currPane;
	}

	/** The row of the open More pane whose title (or check box) reads title. */
	protected View moreRow(String title) {
		MoreActivity more = (MoreActivity) main.currPane;
		for (int i = 0; i < more.items.size(); i++)
			if (title.equals(more.items.get(i).title))
				return more.listView.getAdapter().getView(i, null, more.listView);
		throw new AssertionError("no More item " + title);
	}

	/** Taps the row of the open More pane whose title reads title. */
	protected void clickMoreItem(String title) {
		MoreActivity more = (MoreActivity) main.currPane;
		View row = moreRow(title);
		// The row's tag is its item, so indexOf gives the position to click.
		int at = more.items.indexOf(row.getTag());
		more.listView.performItemClick(row, at, at);
		idle();
	}

	/** Opens the More pane and the item of this title; gives the question list the item shows. */
	protected ListView openFromMore(String title) {
		openMore();
		clickMoreItem(title);
		// findViewById gives null if that pane has no listQuestions view.
		return (ListView) main.currPane.getView().findViewById(R.id.listQuestions);
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Moves the clock forward so delayed posts run.
	 */
	protected void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected void click(View root, int id) {
		root.findViewById(id).performClick();
		idle();
	}

	/** The intent inside the send chooser that the app started last, after checking its title. */
	protected Intent sent(String chooserTitle) {
		// getNextStartedActivity takes the intent off the queue, so each call reads the next one.
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(chooserTitle, chooser.getStringExtra(Intent.EXTRA_TITLE));
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	protected String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static Field field(Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/**
	 * Children go first because File.delete fails on a non-empty folder; a missing file is passed
	 * over.
	 */
	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		file.delete();
	}
}
