/*
 * Room table row for one 文言文 piece with title, author, dynasty, full text and category, plus a
 * collected flag the detail screen toggles and saves; Serializable so rows travel as Intent
 * extras.
 */
package com.fenronor.learn.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WenyanwenEntity implements Serializable {
    /**
     * Left at 0 on a new object so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String author;
    /**
     * Shown before the author on the detail screen, joined to it by a middle dot.
     */
    private String dynasty;
    private String content;
    private String category;
    /**
     * Set as the column default in the schema, so rows inserted without this column start
     * uncollected.
     */
    @ColumnInfo(defaultValue = "0")
    private boolean collected;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getDynasty() { return dynasty; }
    public void setDynasty(String dynasty) { this.dynasty = dynasty; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public boolean isCollected() { return collected; }
    public void setCollected(boolean collected) { this.collected = collected; }
}
