/*
 * Room table row for one famous line with its source work, author and category, plus a collected
 * flag that the detail screen toggles and writes back; Serializable so rows travel as Intent
 * extras.
 */
package com.fenronor.learn.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class MingjuEntity implements Serializable {
    /**
     * Left at 0 on a new object so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String content; // the line
    private String source; // the work, e.g. 《马说》
    private String author;
    private String category;
    /**
     * Set as the column default in the schema, so rows inserted without this column start
     * uncollected.
     */
    @ColumnInfo(defaultValue = "0")
    private boolean collected;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public boolean isCollected() { return collected; }
    public void setCollected(boolean collected) { this.collected = collected; }
}
