package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.common.StorageFile;
import com.zalvetro.itruthdare.dao.Settings;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
		assertTrue(pickPane(3) instanceof BombGamePane);
		assertEquals(3, Settings.I().getGamePanePos());
		restartApp();
		startMain();
		assertTrue(main.currPane instanceof BombGamePane);
	}
}
