/*
 * Mutable model for one prop. The adapter reads name, createdAt and image; the other fields are
 * carried but not shown there. String fields start as empty strings, and every string setter
 * passes its value to NullChecks.checkNotNullParameter before storing it.
 */
package com.melmenia.beloved.page.treehouse.model;

import app.compat.NullChecks;

public final class PropItemInfo {

  private String createdAt = "";

  private String description = "";

  /**
   * Defaults to 0 until setId is called; unlike the string fields it has no null check.
   */
  private int id;

  private String identification = "";

  private String image = "";

  private String name = "";

  private String obtainScene = "";

  public final String getCreatedAt() {
    return this.createdAt;
  }

  public final String getDescription() {
    return this.description;
  }

  public final int getId() {
    return this.id;
  }

  public final String getIdentification() {
    return this.identification;
  }

  public final String getImage() {
    return this.image;
  }

  public final String getName() {
    return this.name;
  }

  public final String getObtainScene() {
    return this.obtainScene;
  }

  public final void setCreatedAt(String createdAt) {
    // "<set-?>" is the parameter name reported if the check fails; the same pattern repeats in
    // each string setter.
    NullChecks.checkNotNullParameter(createdAt, "<set-?>");
    this.createdAt = createdAt;
  }

  public final void setDescription(String description) {
    NullChecks.checkNotNullParameter(description, "<set-?>");
    this.description = description;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setIdentification(String identification) {
    NullChecks.checkNotNullParameter(identification, "<set-?>");
    this.identification = identification;
  }

  public final void setImage(String image) {
    NullChecks.checkNotNullParameter(image, "<set-?>");
    this.image = image;
  }

  public final void setName(String name) {
    NullChecks.checkNotNullParameter(name, "<set-?>");
    this.name = name;
  }

  public final void setObtainScene(String obtainScene) {
    NullChecks.checkNotNullParameter(obtainScene, "<set-?>");
    this.obtainScene = obtainScene;
  }
}
