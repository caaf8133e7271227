/*
 * Room queries over AuthorEntity: every row by id, or the rows whose name or dynasty contains the
 * key as a substring.
 */
package com.fenronor.learn.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.fenronor.learn.model.AuthorEntity;

import java.util.List;

@Dao
public interface AuthorEntityDao {
    @Query("SELECT * FROM AuthorEntity ORDER BY id")
    List<AuthorEntity> queryAll();

    @Query("SELECT * FROM AuthorEntity WHERE name LIKE '%' || :key || '%' OR dynasty LIKE '%' || :key || '%' ORDER BY id")
    List<AuthorEntity> search(String key);
}
