/*
 * Serializable item held in UserPlan: text details, a list of Lesson and two Boolean progress
 * flags, bound from JSON by field name and JSONField keys. It overrides neither equals nor
 * hashCode, so UserPlan's contains, indexOf and remove match only the same instance, unlike
 * LessonPackages, which matches by id.
 */
package com.melmenia.beloved.page.main.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public final class UserPlanItem implements Serializable {
    /**
     * JSONField fixes the keys "actionPoints", "cover" and "lessons" for these fields, so renaming
     * a field keeps its JSON key.
     */
    @JSONField(name = "actionPoints")
    private String actionPoints = "";

    @JSONField(name = "cover")
    private String cover = "";

    /**
     * The boxed Booleans default to false, but a setter may store null, and unboxing that getter
     * result in a condition then throws NullPointerException.
     */
    private Boolean training = false;
    private Boolean trainComplete = false;

    /**
     * duration, id and sort are primitive ints defaulting to 0.
     */
    private int duration;
    private int id;
    private int sort;

    /**
     * The lists and ssName default to null, unlike explain, language, title, actionPoints and
     * cover, which start as "".
     */
    private List<String> effects;
    private List<String> parts;
    private List<String> problemDict;
    private String ssName;
    private String explain = "";
    private String language = "";
    private String title = "";
    @JSONField(name = "lessons")
    private List<Lesson> lessons;

    public final String getActionPoints() {
        return this.actionPoints;
    }

    public final String getCover() {
        return this.cover;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final List<String> getEffects() {
        return this.effects;
    }

    public final String getExplain() {
        return this.explain;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
    }

    /**
     * Returns the stored list itself, so edits made through it change this item.
     */
    public final List<Lesson> getLessons() {
        return this.lessons;
    }

    public final List<String> getParts() {
        return this.parts;
    }

    public final List<String> getProblemDict() {
        return this.problemDict;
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

    public final Boolean getTrainComplete() {
        return this.trainComplete;
    }

    public final Boolean getTraining() {
        return this.training;
    }

    public final void setActionPoints(String str) {
        this.actionPoints = str;
    }

    public final void setCover(String str) {
        this.cover = str;
    }

    public final void setDuration(int i) {
        this.duration = i;
    }

    public final void setEffects(List<String> list) {
        this.effects = list;
    }

    public final void setExplain(String str) {
        this.explain = str;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setLanguage(String str) {
        this.language = str;
    }

    public final void setLessons(List<Lesson> list) {
        this.lessons = list;
    }

    public final void setParts(List<String> list) {
        this.parts = list;
    }

    public final void setProblemDict(List<String> list) {
        this.problemDict = list;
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

    public final void setTrainComplete(Boolean bool) {
        this.trainComplete = bool;
    }

    public final void setTraining(Boolean bool) {
        this.training = bool;
    }
}
