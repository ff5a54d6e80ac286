/*
 * Part of the stand-in for the Android Informer server (stubs/server): reads the catalogue file
 * (stubs/server/catalogue.txt) of apps, categories, articles, app sets and countries, and keeps
 * the apps the users' devices report that the catalogue does not know.
 */
package server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue
{
	static final class App
	{
		int id, versionId, category, marketVotes, minDc, versionCode, trend, screenshots, views;
		String pkg, name, developer = "", shortDescription = "", description = "";
		double price, oldPrice, marketRating;
		long size;
		boolean apk, inApp, known;
		List<String> countries = new ArrayList<>();
	}

	static final class Category
	{
		int id, color;
		String name;
		boolean game;
	}

	static final class Article
	{
		int id;
		String title, subtitle, author, content;
		long date;
		List<Integer> apps = new ArrayList<>();
	}

	static final class AppSet
	{
		int id;
		String title, description;
		long date;
		List<Integer> apps = new ArrayList<>();
	}

	final Map<Integer, App> apps = new LinkedHashMap<>();
	final Map<String, App> byPackage = new LinkedHashMap<>();
	final Map<Integer, Category> categories = new LinkedHashMap<>();
	final List<Article> articles = new ArrayList<>();
	final List<AppSet> sets = new ArrayList<>();
	final Map<String, String> countries = new LinkedHashMap<>();
	private int nextId = 1000;

	static Catalogue load(File file) throws IOException
	{
		Catalogue c = new Catalogue();
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
		{
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] f = line.split("\\|", -1);
			switch (f[0])
			{
				case "country":
					c.countries.put(f[1], f[2]);
					break;
				case "category":
					Category cat = new Category();
					cat.id = Integer.parseInt(f[1]);
					cat.name = f[2];
					cat.color = 0xFF000000 | Integer.parseInt(f[3], 16);
					cat.game = "GAME".equals(f[4]);
					c.categories.put(cat.id, cat);
					break;
				case "app":
					App a = new App();
					a.id = Integer.parseInt(f[1]);
					a.versionId = 10000 + a.id;
					a.pkg = f[2];
					a.name = f[3];
					a.developer = f[4];
					a.category = Integer.parseInt(f[5]);
					a.price = Double.parseDouble(f[6]);
					a.oldPrice = Double.parseDouble(f[7]);
					a.marketRating = Double.parseDouble(f[8]);
					a.marketVotes = Integer.parseInt(f[9]);
					a.minDc = Integer.parseInt(f[10]);
					a.size = Long.parseLong(f[11]);
					a.versionCode = Integer.parseInt(f[12]);
					a.apk = "1".equals(f[13]);
					a.inApp = "1".equals(f[14]);
					a.countries = Arrays.asList(f[15].split(","));
					a.trend = Integer.parseInt(f[16]);
					a.screenshots = Integer.parseInt(f[17]);
					a.shortDescription = f[18];
					a.description = f[19];
					a.known = true;
					c.add(a);
					break;
				case "article":
					Article ar = new Article();
					ar.id = Integer.parseInt(f[1]);
					ar.title = f[2];
					ar.subtitle = f[3];
					ar.author = f[4];
					ar.date = date(f[5]);
					ar.apps = ids(f[6]);
					ar.content = f[7];
					c.articles.add(ar);
					break;
				case "set":
					AppSet s = new AppSet();
					s.id = Integer.parseInt(f[1]);
					s.title = f[2];
					s.description = f[3];
					s.date = date(f[4]);
					s.apps = ids(f[5]);
					c.sets.add(s);
					break;
				default:
					throw new IOException("Bad catalogue line: " + line);
			}
		}
		return c;
	}

	private void add(App a)
	{
		apps.put(a.id, a);
		byPackage.put(a.pkg, a);
	}

	/** The app of a package a device reports; an unknown package gets new program and version ids. */
	App forPackage(String pkg, String name)
	{
		App a = byPackage.get(pkg);
		if (a == null)
		{
			a = new App();
			a.id = nextId++;
			a.versionId = 10000 + a.id;
			a.pkg = pkg;
			a.name = name == null || name.isEmpty() ? pkg : name;
			add(a);
		}
		return a;
	}

	/** By version id (what the app page sends), else by program id. */
	App find(int id)
	{
		App a = apps.get(id - 10000);
		return a != null ? a : apps.get(id);
	}

	boolean isGame(App a)
	{
		Category c = categories.get(a.category);
		return c != null && c.game;
	}

	String categoryName(App a)
	{
		Category c = categories.get(a.category);
		return c == null ? null : c.name;
	}

	private static long date(String s)
	{
		return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
	}

	private static List<Integer> ids(String s)
	{
		List<Integer> l = new ArrayList<>();
		for (String id : s.split(","))
			l.add(Integer.parseInt(id.trim()));
		return l;
	}
}
