/*
 * Serializable wrapper around one list of LessonPackage, which is null until setLessonPackage
 * stores the list passed in, uncopied.
 */
package com.melmenia.beloved.page.main.model;

import java.io.Serializable;
import java.util.List;

public final class RecommendCourse implements Serializable {
    private List<LessonPackage> lessonPackage;

    public final List<LessonPackage> getLessonPackage() {
        return this.lessonPackage;
    }

    public final void setLessonPackage(List<LessonPackage> list) {
        this.lessonPackage = list;
    }
}
