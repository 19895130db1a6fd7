/*
 * Checks the start-up path: the splash copies the question and custom databases and hands over to
 * the main screen, the picked game pane is saved and restored, a failed copy leaves no file, and
 * destroying the main screen unregisters its receivers.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.common.SimpleMessage;
import com.zalvetro.itruthdare.common.StorageFile;
import com.zalvetro.itruthdare.dao.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

	@Test
	public void splashCopiesBothDatabasesAndHandsOverToTheMainScreen() throws Exception {
		startMain();
		assertEquals("local.1.0", Settings.I().getChannelVer());
		File questions = new File(StorageFile.DATA_PATH + "databases/questions.db");
		assertTrue(new File(StorageFile.DATA_PATH + "databases/custom.db").isFile());
		assertTrue(questions.length() > 16);
		assertTrue(main.currPane instanceof NewQuestionFragment);
	}

	@Test
	public void galleryShowsThePickedPaneAndAStartRestoresIt() throws Exception {
		startMain();
		// Picking pane 3 shows a BombGamePane and saves its position, and the next start reopens
		// that pane.
		assertTrue(pickPane(3) instanceof BombGamePane);
		assertEquals(3, Settings.I().getGamePanePos());
		restartApp();
		startMain();
		assertTrue(main.currPane instanceof BombGamePane);
	}

	@Test
	public void aCopyThatFailsLeavesNoFileSoTheNextStartCopiesAgain() throws Exception {
		// Copying a missing asset must leave no custom.db, so the next start copies again and
		// finds an empty customization table.
		StorageFile.copy(RuntimeEnvironment.getApplication().getAssets(), "nosuch.db", "databases", "custom.db");
		assertFalse(new File(StorageFile.DATA_PATH + "databases/custom.db").exists());
		startMain();
		assertEquals(0, new SqlMapper(main, "custom").executeForBean("customization.count", null, Integer.class));
	}

	@Test
	public void theMainScreenStopsReceivingWhenItIsDestroyed() throws Exception {
		startMain();
		// The main screen registers two SimpleMessage receivers, and restartApp must remove both.
		assertEquals(2, messageReceivers());
		restartApp();
		assertEquals(0, messageReceivers());
	}

	/**
	 * Counts only the registered receivers that are SimpleMessage instances and ignores any
	 * others.
	 */
	private static int messageReceivers() {
		int count = 0;
		for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
			if (receiver.broadcastReceiver instanceof SimpleMessage)
				count++;
		return count;
	}
}
