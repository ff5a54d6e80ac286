package com.telbenix.androidinformer.ORM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.telbenix.androidinformer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void savedEntityIsLoadedBackAfterReopen() throws Exception {
        DatabaseHelper.getInstance().close(); // a helper left open by an earlier test points at that test's files
        new Country("Narnia", "http://localhost:8765/img/narnia.png").save();
        DatabaseHelper.getInstance().close();

        // as after a restart of the app: the entity's static cache is empty
        Field cacheInitialized = Country.class.getDeclaredField("cacheInitialized");
        cacheInitialized.setAccessible(true);
        cacheInitialized.set(null, false);

        DatabaseHelper.loadAllData();

        // only what loadAllData() read is left once the database is gone
        DatabaseHelper.getInstance().close();
        Context context = RuntimeEnvironment.getApplication();
        context.deleteDatabase(context.getString(R.string.db_name));

        Country country = Country.getCountry("Narnia");
        assertNotNull(country);
        assertEquals("http://localhost:8765/img/narnia.png", country.getFlagUrl());
    }
}
