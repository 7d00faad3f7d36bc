/*
 * Eagerly built registry of app-wide services. Loading the class runs the constructor once for
 * INSTANCE, which creates every service in field order, and the static getters then return
 * INSTANCE's objects. The fields are final, so each getter returns the same object for the life of
 * INSTANCE. Service constructors must not call these getters, because INSTANCE is still null while
 * it is being built.
 */
package unnamed;

import android.os.Build;

public final class ServiceLocator {

    /**
     * Set during class initialization; every static getter reads this instance.
     */
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public final CacheManager cacheManager;
    public final NetworkMonitor networkMonitor;
    public final PermissionUtils preferences;
    public final WebViewCreator subscriptionManager;
    public final DeviceInfo deviceInfo;
    public final TimeProvider timeProvider;
    public final SettingsWrapper fileManager;
    public final NetworkClient networkClient;
    public final SessionManager sessionManager;
    public final AppExecutors appExecutors;
    public final AdManager adManager;
    public final EventLogger eventLogger;
    public final ConfigManager configManager;
    public final JsonParser jsonParser;
    /**
     * The only field without a static getter; it can be reached only through INSTANCE.
     */
    public final JsEngineFactory jsEngineFactory;
    public final ScriptRunner scriptRunner;
    public final TemplateRepo templateRepo;
    public final TaskScheduler taskScheduler;
    public final PathResolver pathResolver;
    public final ImageLoader imageLoader;
    public final CachePolicy cachePolicy;
    public final IapManager iapManager;
    public final RemoteConfig remoteConfig;
    public final ThemeProvider themeProvider;
    public final PermissionHelper permissionHelper;
    public final ResourceManager resourceManager;
    public final WebViewPool webViewPool;
    public final UserSession userSession;
    public final KeyStore keyStore;


    /**
     * Public, so other code can build extra locators with their own service objects; the static
     * getters ignore those and always read INSTANCE.
     */
    public ServiceLocator() {
        this.cacheManager = new CacheManager();
        this.networkMonitor = new NetworkMonitor();
        this.preferences = new PermissionUtils();
        this.subscriptionManager = new WebViewCreator();
        // Derived from the running platform's SDK level through DeviceInfo.create rather than a
        // constructor.
        this.deviceInfo = DeviceInfo.create(Build.VERSION.SDK_INT);
        this.timeProvider = new TimeProvider();
        this.fileManager = new SettingsWrapper();
        this.networkClient = new NetworkClient();
        this.sessionManager = new SessionManager();
        // Executors come from AppExecutorsFactory rather than from a constructor.
        this.appExecutors = AppExecutorsFactory.create();
        this.adManager = new AdManager();
        this.eventLogger = new EventLogger();
        this.configManager = new ConfigManager();
        this.jsonParser = new JsonParser();
        this.jsEngineFactory = new JsEngineFactory();
        this.scriptRunner = new ScriptRunner();
        this.templateRepo = new TemplateRepo();
        this.taskScheduler = new TaskScheduler();
        this.pathResolver = new PathResolver();
        this.imageLoader = new ImageLoader();
        this.cachePolicy = new CachePolicy();
        this.iapManager = new IapManager();
        this.remoteConfig = new RemoteConfig();
        // The declared type is ThemeProvider; the object stored is a ThemeProviderImpl.
        this.themeProvider = new ThemeProviderImpl();
        this.permissionHelper = new PermissionHelper();
        this.resourceManager = new ResourceManager();
        this.webViewPool = new WebViewPool();
        this.userSession = new UserSession();
        this.keyStore = new KeyStore();
    }

    public static UserSession getUserSession() {
        return INSTANCE.userSession;
    }

    /**
     * Returns the WebViewCreator held in subscriptionManager.
     */
    public static WebViewCreator getSubscriptionManager() {
        return INSTANCE.subscriptionManager;
    }

    public static ThemeProvider getThemeProvider() {
        return INSTANCE.themeProvider;
    }

    public static AppExecutors getAppExecutors() {
        return INSTANCE.appExecutors;
    }

    public static AdManager getAdManager() {
        return INSTANCE.adManager;
    }

    public static TimeProvider getTimeProvider() {
        return INSTANCE.timeProvider;
    }

    public static SessionManager getSessionManager() {
        return INSTANCE.sessionManager;
    }

    public static PermissionHelper getPermissionHelper() {
        return INSTANCE.permissionHelper;
    }

    public static EventLogger getEventLogger() {
        return INSTANCE.eventLogger;
    }

    public static TemplateRepo getTemplateRepo() {
        return INSTANCE.templateRepo;
    }

    public static IapManager getIapManager() {
        return INSTANCE.iapManager;
    }

    /**
     * Returns the CacheManager instance; no other getter exposes it.
     */
    public static CacheManager getAnalyticsTracker() {
        return INSTANCE.cacheManager;
    }

    public static NetworkMonitor getNetworkMonitor() {
        return INSTANCE.networkMonitor;
    }

    public static TaskScheduler getTaskScheduler() {
        return INSTANCE.taskScheduler;
    }

    public static ImageLoader getImageLoader() {
        return INSTANCE.imageLoader;
    }

    public static CachePolicy getCachePolicy() {
        return INSTANCE.cachePolicy;
    }

    public static JsonParser getJsonParser() {
        return INSTANCE.jsonParser;
    }

    public static ResourceManager getResourceManager() {
        return INSTANCE.resourceManager;
    }

    /**
     * Returns the SettingsWrapper held in fileManager.
     */
    public static SettingsWrapper getFileManager() {
        return INSTANCE.fileManager;
    }

    /**
     * Returns the PermissionUtils held in preferences.
     */
    public static PermissionUtils getPreferences() {
        return INSTANCE.preferences;
    }

    public static DeviceInfo getDeviceInfo() {
        return INSTANCE.deviceInfo;
    }

    public static NetworkClient getNetworkClient() {
        return INSTANCE.networkClient;
    }

    public static ConfigManager getConfigManager() {
        return INSTANCE.configManager;
    }

    public static PathResolver getPathResolver() {
        return INSTANCE.pathResolver;
    }

    public static RemoteConfig getRemoteConfig() {
        return INSTANCE.remoteConfig;
    }

    public static WebViewPool getWebViewPool() {
        return INSTANCE.webViewPool;
    }

    public static ScriptRunner getScriptRunner() {
        return INSTANCE.scriptRunner;
    }

    public static KeyStore getKeyStore() {
        return INSTANCE.keyStore;
    }
}
