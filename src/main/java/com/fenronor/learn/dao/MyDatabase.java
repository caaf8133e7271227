/*
 * Room database over three entity tables, opened as one process-wide instance from the file
 * gushiwen.db. When that file is first created, a callback copies rows from a bundled JSON asset
 * straight into the tables, bypassing the DAOs. Later opens skip the callback, so editing the
 * asset does not change data in an existing database file.
 */
package com.fenronor.learn.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenronor.learn.model.AuthorEntity;
import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@Database(entities = {WenyanwenEntity.class, MingjuEntity.class, AuthorEntity.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;

    public abstract WenyanwenEntityDao wenyanwenEntityDao();

    public abstract MingjuEntityDao mingjuEntityDao();

    public abstract AuthorEntityDao authorEntityDao();

    // Synchronized so two threads cannot both see null and build two instances; only the
    // application context is kept.
    public static synchronized MyDatabase getGushiwenDatabase(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = Room.databaseBuilder(app, MyDatabase.class, "gushiwen.db").addCallback(new Callback() {
                // Room runs onCreate once, when the file is first created and after the tables
                // exist, so the inserts find their tables.
                @Override
                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                    // Seed: assets/gushiwen.json maps each table name to its rows (column -> value).
                    try (Reader r = new InputStreamReader(app.getAssets().open("gushiwen.json"), StandardCharsets.UTF_8)) {
                        JsonObject seed = JsonParser.parseReader(r).getAsJsonObject();
                        for (String table : seed.keySet()) {
                            for (JsonElement row : seed.getAsJsonArray(table)) {
                                ContentValues values = new ContentValues();
                                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject().entrySet()) {
                                    // Every value goes in as a string; SQLite's column affinity
                                    // turns numeric text into numbers in INTEGER columns.
                                    values.put(e.getKey(), e.getValue().getAsString());
                                }
                                // The table and column names come straight from the asset's keys;
                                // with CONFLICT_REPLACE, a repeated primary key keeps the later
                                // row.
                                db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values);
                            }
                        }
                    } catch (IOException e) {
                        // A missing or unreadable asset stops database creation with an unchecked
                        // exception.
                        throw new RuntimeException(e);
                    }
                }
            }).build();
        }
        return instance;
    }
}
