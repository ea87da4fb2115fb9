/*
 * Serializable container holding a list of Article, a list of LessonPackage and an int named
 * intervar. The lists stay null until set, and the setters keep the exact list reference passed
 * in.
 */
package com.melmenia.beloved.page.main.model;

import java.io.Serializable;
import java.util.List;

public final class AllCourse implements Serializable {
    private List<Article> article;
    private int intervar;
    private List<LessonPackage> lessonPackage;

    public final List<Article> getArticle() {
        return this.article;
    }

    public final int getIntervar() {
        return this.intervar;
    }

    public final List<LessonPackage> getLessonPackage() {
        return this.lessonPackage;
    }

    public final void setArticle(List<Article> list) {
        this.article = list;
    }

    public final void setIntervar(int i) {
        this.intervar = i;
    }

    public final void setLessonPackage(List<LessonPackage> list) {
        this.lessonPackage = list;
    }
}
