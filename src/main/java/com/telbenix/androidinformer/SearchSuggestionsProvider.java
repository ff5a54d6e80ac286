package com.telbenix.androidinformer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.commands.CommandSearch;

/**
 * Suggestions of the search view (the authority in xml/searchable): column 0 is the programId, SearchSuggestionsAdapter reads the rest from the DB
 */
public class SearchSuggestionsProvider extends ContentProvider
{
    @Override
    public boolean onCreate()
    {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
        String term = uri.getPathSegments().size() > 1 ? uri.getLastPathSegment() : null;
        if (term != null && term.trim().length() >= 3)
        {
            CommandSearch command = new CommandSearch(null, term.trim(), "", 0);
            command.setForSuggestions(true);
            command.setSearchWithApk(PreferenceController.getBoolean(getContext(), "BaseActivity.SEARCH_WITH_APK", false));
            command.run();
            if (command.getResult() != null)
            {
                for (Application app : command.getResult())
                {
                    cursor.addRow(new Object[] {app.getProgramId()});
                }
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri)
    {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        return 0;
    }
}
