/*
 * Room table row for one author with a name, dynasty and introduction; Serializable so a whole row
 * can travel as an Intent extra.
 */
package com.fenronor.learn.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class AuthorEntity implements Serializable {
    /**
     * Left at 0 on a new object so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String dynasty;
    private String introduction;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDynasty() { return dynasty; }
    public void setDynasty(String dynasty) { this.dynasty = dynasty; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
}
