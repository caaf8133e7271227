/*
 * Room queries over MingjuEntity, each row query ordered by id: the first limit rows, all rows,
 * one category, a substring search and the collected rows.
 */
package com.fenronor.learn.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.fenronor.learn.model.MingjuEntity;

import java.util.List;

@Dao
public interface MingjuEntityDao {
    @Query("SELECT * FROM MingjuEntity ORDER BY id LIMIT :limit")
    List<MingjuEntity> queryWithLimit(int limit);

    @Query("SELECT * FROM MingjuEntity ORDER BY id")
    List<MingjuEntity> queryAll();

    /**
     * DISTINCT without ORDER BY, so the order of categories is not fixed.
     */
    @Query("SELECT DISTINCT category FROM MingjuEntity")
    List<String> queryCategories();

    @Query("SELECT * FROM MingjuEntity WHERE category = :category ORDER BY id")
    List<MingjuEntity> queryByCategory(String category);

    /**
     * A % or _ inside the key also acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM MingjuEntity WHERE content LIKE '%' || :key || '%' OR source LIKE '%' || :key || '%' OR author LIKE '%' || :key || '%' ORDER BY id")
    List<MingjuEntity> search(String key);

    @Query("SELECT * FROM MingjuEntity WHERE collected = 1 ORDER BY id")
    List<MingjuEntity> queryCollected();

    /**
     * Room matches the row by primary key.
     */
    @Update
    void update(MingjuEntity entity);
}
