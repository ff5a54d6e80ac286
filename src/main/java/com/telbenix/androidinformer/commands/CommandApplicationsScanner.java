/*
 * Builds the list of installed, user-visible applications from PackageManager and saves it for the
 * current account, marking packages no longer present as deleted. preScan can start the scan early
 * on a separate AppPreScanner thread. A later run waits for that thread's list and reuses it;
 * otherwise it scans synchronously. scannerLockObject serialises whole runs, while
 * preScannerLockObject guards creating and consuming the single static pre-scanner.
 */
package com.telbenix.androidinformer.commands;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ApplicationExceptionHandler;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CommandApplicationsScanner extends Command {

    /**
     * preScannerLockObject guards the static preScanner reference, and scannerLockObject lets only
     * one doInBackground run at a time.
     */
    private static final Object preScannerLockObject = new Object();
    private static final Object scannerLockObject = new Object();

    public CommandApplicationsScanner(ICommand listener) {
        super(listener);
    }

    @Override
    public void doInBackground() {

        List<Application> userApplications = null;
        boolean alreadyScanned = false;

        synchronized (scannerLockObject) {
            // Double-checked: the outer read skips locking when no pre-scan exists, and the inner
            // read under preScannerLockObject ensures only one run consumes it.
            if (preScanner != null) {
                synchronized (preScannerLockObject) {
                    if (preScanner != null) {
                        synchronized (preScanner) {
                            // Waits on the pre-scanner's monitor until its run() has filled apps
                            // and called notify. The loop re-checks apps because wait can return
                            // early, and an interrupt is caught and the wait resumes.
                            while (preScanner.apps == null) {
                                try {
                                    preScanner.wait();
                                } catch (Exception e) {
                                    // ignored, keep waiting
                                }
                            }
                            userApplications = preScanner.apps;
                        }
                        if (userApplications != null) {
                            // Pre-scanned objects were built earlier, so each one rechecks its
                            // user-specific info before saving.
                            for (Application app : userApplications) {
                                app.recheckUserSpecificInfo();
                            }
                        }
                        // Clearing the reference means only the first run after preScan reuses its
                        // result, and later runs scan afresh.
                        preScanner = null;
                        alreadyScanned = true;
                    }
                }
            }
            if (!alreadyScanned) {
                Utils.log("SCANNER started");
                userApplications = getSimpleApplicationList(
                        AndroidInformer.getContext().getPackageManager());
                Utils.log("SCANNER finished, found " + userApplications.size());
            }
            // This runs inside scannerLockObject, so saves from concurrent commands do not
            // interleave.
            saveAppList(userApplications);
        }
    }

    /**
     * A single pre-scan thread is shared by all instances; the field is null when none is pending
     * or after its result was consumed.
     */
    private static AppPreScanner preScanner = null;

    /**
     * Starts at most one pre-scan thread; a call made while one is pending does nothing.
     */
    public void preScan() {
        if (preScanner == null) {
            synchronized (preScannerLockObject) {
                if (preScanner == null) {
                    preScanner = new AppPreScanner(
                            AndroidInformer.getContext().getPackageManager());
                    preScanner.start();
                }
            }
        }
    }

    private static class AppPreScanner extends Thread {

        public List<Application> apps = null;

        private PackageManager pm;

        public AppPreScanner(PackageManager pm) {
            this.pm = pm;
            this.setName(this.getClass().getSimpleName());
            setUncaughtExceptionHandler(new ApplicationExceptionHandler());
        }

        @Override
        public void run() {
            // The thread holds its own monitor while scanning, so a run waiting in doInBackground
            // blocks until the list is set and notify is sent.
            synchronized (this) {
                Utils.log("preSCANNER started");
                apps = getSimpleApplicationList(pm);
                Utils.log("preSCANNER finished, found " + apps.size());
                this.notify();
            }
        }
    }

    /**
     * Собирает список приложений в простом виде
     *
     * @return список найденных приложений
     */
    private static List<Application> getSimpleApplicationList(PackageManager pm) {

        List<Application> resultList = new ArrayList<>();
        Set<String> foundPackages = new HashSet<>();
        // A null manager or a failing package query yields an empty list, not an exception.
        if (pm == null) {
            return resultList;
        }

        // To retrieve all packages in the system:
        List<PackageInfo> packageList = null;
        try {
            packageList = pm.getInstalledPackages(0);
        } catch (Exception e) {
            Utils.logError("Unable to collect packages", e);
            return resultList;
        }
        List<ApplicationInfo> canonicalPackageList = new ArrayList<>();
        for (int i = 0; i < packageList.size(); i++) {
            PackageInfo packageInfo = packageList.get(i);
            // Only packages with a version name are kept. Their ApplicationInfo is fetched with
            // metadata, and lookups that fail are logged and skipped.
            if (packageInfo.versionName != null) {
                try {
                    canonicalPackageList.add(
                            pm.getApplicationInfo(packageInfo.packageName,
                                    PackageManager.GET_META_DATA));
                } catch (Exception e) {
                    Utils.logError("Package not found: " + packageInfo.packageName, e);
                }
            }
        }

        if (canonicalPackageList.size() <= 0) {
            return resultList;
        }

        List<ResolveInfo> launcherComponentList = null;
        // One query collects all MAIN/LAUNCHER activities, which are matched below by package name
        // to set hasLauncher.
        if (packageList != null && packageList.size() > 0) {

            Intent appIntent = null;
            try {
                appIntent = new Intent(Intent.ACTION_MAIN, null);
                appIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                launcherComponentList = pm.queryIntentActivities(appIntent, 0);
            } catch (Exception e) {
                Utils.logError("Unable to collect packages", e);
                return resultList;
            }
        }

        boolean isSystemApp = false;
        boolean isTestOnlyApp = false;
        boolean hasLauncher = false;
        for (ApplicationInfo packageInfo : canonicalPackageList) {

            // collecting only those who have own package names
            if (packageInfo.packageName != null && packageInfo.packageName.length() > 0
                    && !foundPackages.contains(packageInfo.packageName)) {

                // A second lookup supplies activities and permissions. A package that can no
                // longer be found returns null and is skipped.
                PackageInfo currentPackage = getPackage(pm, packageInfo.packageName);

                if (currentPackage == null) {
                    Utils.logError("ApplicationScanner unable to get package info for "
                            + packageInfo.packageName);
                    continue;
                }

                String appName = getApplicationLabel(pm, packageInfo);

                // skip system packages that are test-only, have no activities or whose label equals the package name;
                // skip packages without application label
                isSystemApp = (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                isTestOnlyApp = (packageInfo.flags & ApplicationInfo.FLAG_TEST_ONLY) != 0;
                if (!(isSystemApp && (isTestOnlyApp || currentPackage.activities == null
                        || currentPackage.activities.length <= 0 || appName.equals(packageInfo.packageName)))
                        && appName != null && appName.length() > 0) {

                    // determine that current package provides its own launcher
                    hasLauncher = false;
                    if (launcherComponentList != null && launcherComponentList.size() > 0) {

                        for (ResolveInfo launcherComponentInfo : launcherComponentList) {
                            if (launcherComponentInfo.activityInfo != null
                                    && launcherComponentInfo.activityInfo.applicationInfo != null
                                    && packageInfo.packageName.equals(
                                    launcherComponentInfo.activityInfo.applicationInfo.packageName)) {
                                hasLauncher = true;
                                break;
                            }
                        }
                    }
                    // System, updated-system and launcher flags are passed through. A creation
                    // exception or a null result is logged, and the package is skipped.
                    Application currentApp = null;
                    try {
                        currentApp = Application.createFromPackage(appName, currentPackage,
                                (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0,
                                (packageInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0,
                                hasLauncher);
                    } catch (Exception e) {
                        Utils.logError("Unable to create application from package", e);
                        continue;
                    }
                    if (currentApp == null) {
                        Utils.logError("ApplicationScanner unable to create Application object for app "
                                + pm.getApplicationLabel(packageInfo).toString() + " with package " + currentPackage);
                        continue;
                    }
                    // Only apps with a non-empty package name are kept. The name is recorded so
                    // that a repeated ApplicationInfo for the same package is ignored.
                    if (currentApp.getPackageName() != null
                            && currentApp.getPackageName().length() > 0) {
                        foundPackages.add(currentApp.getPackageName());
                        resultList.add(currentApp);
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * With no signed-in user (id 0 or less), nothing is saved and an empty list is returned.
     * Otherwise, stored installed apps are keyed by package name and those still present are
     * removed from the map. The scanned apps are then batch-saved, and the leftovers are saved
     * with status DELETED. The result is a fresh load of installed apps for that user.
     */
    public static List<UserSpecificApplicationInfo> saveAppList(List<Application> applications) {

        List<UserSpecificApplicationInfo> userInstalledApps = new ArrayList<>();

        int userId = AccountController.getCurrentUserId();
        if (userId > 0) {

            Map<String, UserSpecificApplicationInfo> oldUserApps = new HashMap<>();
            List<UserSpecificApplicationInfo> dbUserApps
                    = UserSpecificApplicationInfo.loadAllInstalled(userId);
            for (UserSpecificApplicationInfo userApp : dbUserApps) {
                oldUserApps.put(userApp.getPackageName(), userApp);
            }
            for (Application app : applications) {
                if (oldUserApps.containsKey(app.getPackageName())) {
                    oldUserApps.remove(app.getPackageName());
                }

                // Called only for its effect before the batch save; the returned value is
                // discarded.
                app.getUserSpecificInfo();
            }
            Application.saveBatch(false, applications);

            for (UserSpecificApplicationInfo userApp : oldUserApps.values()) {
                userApp.setStatus(UserSpecificApplicationInfo.ApplicationStatus.DELETED);
            }
            UserSpecificApplicationInfo.saveBatch(oldUserApps.values());
            userInstalledApps.clear();
            userInstalledApps.addAll(UserSpecificApplicationInfo.loadAllInstalled(userId));
        }

        return userInstalledApps;
    }

    private static String getApplicationLabel(PackageManager pm, ApplicationInfo packageInfo) {

        // Fallback order: the manifest's non-localized label, then the PackageManager label, which
        // is replaced by the English string of labelRes when that string is non-empty. The
        // starting value is the ApplicationInfo name field.
        String appName = packageInfo.name;
        if (packageInfo.nonLocalizedLabel != null) {
            appName = packageInfo.nonLocalizedLabel.toString();
        } else if (pm.getApplicationLabel(packageInfo) != null) {
            appName = pm.getApplicationLabel(packageInfo).toString();
            DisplayMetrics dm = AndroidInformer.getContext().getResources().getDisplayMetrics();

            // workaround
            // getting non-localized name
            if (packageInfo.labelRes > 0) {
                try {
                    Resources appRes = pm.getResourcesForApplication(packageInfo);
                    Configuration configuration = appRes.getConfiguration();
                    Locale preferredLocale = configuration.locale;
                    // Switches the app's resources to English just long enough to read the label,
                    // then puts the previous locale back.
                    configuration.locale = Locale.ENGLISH;
                    appRes.updateConfiguration(configuration, dm);
                    String nonLocalizedAppName = appRes.getString(packageInfo.labelRes);
                    if (nonLocalizedAppName != null && !nonLocalizedAppName.equals("")) {
                        appName = nonLocalizedAppName;
                    }
                    configuration.locale = preferredLocale;
                    appRes.updateConfiguration(configuration, dm);
                } catch (Exception ex) {
                    Utils.logError(ex);
                }
            }
        }
        return appName;
    }

    /**
     * Получение пакета по имени пакета
     *
     * @param pm      PackageManager
     * @param pkgName имя пакета
     * @return информация о пакете или null
     */
    public static PackageInfo getPackage(PackageManager pm, String pkgName) {
        PackageInfo pkgInfo = null;
        try {
            // NameNotFoundException returns null without logging. Any other throwable is logged,
            // and pkgInfo stays null.
            pkgInfo = pm.getPackageInfo(pkgName,
                    PackageManager.GET_ACTIVITIES
                            | PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException nfe) {
            return null;
        } catch (Throwable thr) {
            Utils.logError(thr);
        }
        return pkgInfo;
    }
}
