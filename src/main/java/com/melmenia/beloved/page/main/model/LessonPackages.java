/*
 * Serializable lesson-package record whose identity is its id alone. Because equals compares only
 * id, Java collection operations such as contains, indexOf and remove treat two instances with the
 * same id as one package, even when every other field differs.
 */
package com.melmenia.beloved.page.main.model;

import java.io.Serializable;
import java.util.List;

public final class LessonPackages implements Serializable {
    /**
     * actionPoints, cover, coverTwo, problem and ssName default to null, unlike lessonsId, part,
     * effect, title, explain and effectDescription, which start as "". Callers must handle both
     * cases.
     */
    private String actionPoints;
    private String cover;
    private String coverTwo;
    /**
     * duration, freeCount, id, recommendType and sort are primitive ints defaulting to 0, so they
     * can never be null.
     */
    private int duration;
    /**
     * The list fields default to null, and the setters store the given list itself, so later
     * changes to that list show through the getter.
     */
    private List<String> effects;
    private int freeCount;
    private int id;
    private List<String> parts;
    private String problem;
    private List<String> problems;
    private int recommendType;
    private int sort;
    private String ssName;
    private String lessonsId = "";
    /**
     * The singular part, effect and problem are kept apart from the lists parts, effects and
     * problems, and no setter updates its counterpart.
     */
    private String part = "";
    private String effect = "";
    private String title = "";
    private String explain = "";
    private String effectDescription = "";

    /**
     * Null and objects of other types are unequal. Otherwise only id decides, so packages with id
     * 7 titled "A" and "B" are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof LessonPackages)) {
            return false;
        }

        LessonPackages lessonPackages = (LessonPackages) obj;
        if (lessonPackages.id != this.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    public final String getActionPoints() {
        return this.actionPoints;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getCoverTwo() {
        return this.coverTwo;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getEffect() {
        return this.effect;
    }

    public final String getEffectDescription() {
        return this.effectDescription;
    }

    public final List<String> getEffects() {
        return this.effects;
    }

    public final String getExplain() {
        return this.explain;
    }

    public final int getFreeCount() {
        return this.freeCount;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLessonsId() {
        return this.lessonsId;
    }

    public final String getPart() {
        return this.part;
    }

    public final List<String> getParts() {
        return this.parts;
    }

    public final String getProblem() {
        return this.problem;
    }

    public final List<String> getProblems() {
        return this.problems;
    }

    public final int getRecommendType() {
        return this.recommendType;
    }

    public final int getSort() {
        return this.sort;
    }

    public final String getSsName() {
        return this.ssName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setActionPoints(String str) {
        this.actionPoints = str;
    }

    public final void setCover(String str) {
        this.cover = str;
    }

    public final void setCoverTwo(String str) {
        this.coverTwo = str;
    }

    public final void setDuration(int i) {
        this.duration = i;
    }

    public final void setEffect(String str) {
        this.effect = str;
    }

    public final void setEffectDescription(String str) {
        this.effectDescription = str;
    }

    public final void setEffects(List<String> list) {
        this.effects = list;
    }

    public final void setExplain(String str) {
        this.explain = str;
    }

    public final void setFreeCount(int i) {
        this.freeCount = i;
    }

    /**
     * Changing the id of an object already in a list changes which elements contains and remove
     * match against it.
     */
    public final void setId(int i) {
        this.id = i;
    }

    public final void setLessonsId(String str) {
        this.lessonsId = str;
    }

    public final void setPart(String str) {
        this.part = str;
    }

    public final void setParts(List<String> list) {
        this.parts = list;
    }

    public final void setProblem(String str) {
        this.problem = str;
    }

    public final void setProblems(List<String> list) {
        this.problems = list;
    }

    public final void setRecommendType(int i) {
        this.recommendType = i;
    }

    public final void setSort(int i) {
        this.sort = i;
    }

    public final void setSsName(String str) {
        this.ssName = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
