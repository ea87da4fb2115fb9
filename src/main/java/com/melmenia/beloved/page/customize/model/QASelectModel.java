/*
 * Mutable record of one answered question: its chapter and scene position, the question text, the
 * chosen answer and its score, plus a public isLast flag. The string fields start empty and their
 * setters reject null through NullChecks, so getQuestion and getAnswer never return null. Chapter,
 * scene and score default to 0 until they are set. isLast has no accessor and is read and written
 * directly.
 */
package com.melmenia.beloved.page.customize.model;

import app.compat.NullChecks;

public final class QASelectModel {
    private int chapter;
    private int scene;

    private String question = "";
    private int score;
    private String answer = "";
    public boolean isLast;

    public final int getChapter() {
        return this.chapter;
    }

    public final void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public final int getScene() {
        return this.scene;
    }

    public final void setScene(int scene) {
        this.scene = scene;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final void setQuestion(String question) {
        NullChecks.checkNotNullParameter(question, "<set-?>");
        this.question = question;
    }

    public final int getScore() {
        return this.score;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final void setAnswer(String answer) {
        NullChecks.checkNotNullParameter(answer, "<set-?>");
        this.answer = answer;
    }
}
