/*
 * Bomb game phases: setup, grid play, and a question after a bomb.
 */
package com.zalvetro.itruthdare;

enum GameState{
	NotStart, Started, Question
};
