/*
 * Room queries over WenyanwenEntity, each row query ordered by id: the first limit rows, all rows,
 * one category, a substring search over title, author or content, and the collected rows.
 */
package com.fenronor.learn.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.fenronor.learn.model.WenyanwenEntity;

import java.util.List;

@Dao
public interface WenyanwenEntityDao {
    @Query("SELECT * FROM WenyanwenEntity ORDER BY id LIMIT :limit")
    List<WenyanwenEntity> queryWithLimit(int limit);

    @Query("SELECT * FROM WenyanwenEntity ORDER BY id")
    List<WenyanwenEntity> queryAll();

    /**
     * DISTINCT without ORDER BY, so the order of categories is not fixed.
     */
    @Query("SELECT DISTINCT category FROM WenyanwenEntity")
    List<String> queryCategories();

    @Query("SELECT * FROM WenyanwenEntity WHERE category = :category ORDER BY id")
    List<WenyanwenEntity> queryByCategory(String category);

    /**
     * A % or _ inside the key also acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM WenyanwenEntity WHERE title LIKE '%' || :key || '%' OR author LIKE '%' || :key || '%' OR content LIKE '%' || :key || '%' ORDER BY id")
    List<WenyanwenEntity> search(String key);

    @Query("SELECT * FROM WenyanwenEntity WHERE collected = 1 ORDER BY id")
    List<WenyanwenEntity> queryCollected();

    /**
     * Room matches the row by primary key.
     */
    @Update
    void update(WenyanwenEntity entity);
}
