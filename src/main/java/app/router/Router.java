package app.router;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

import app.router.hook.InstrumentationHook;

/**
 * ARouter 路由框架入口类
 *
 *
 * 主要功能：
 * <ul>
 *     <li>实现路由初始化、销毁、调试等全局控制</li>
 *     <li>提供对外统一入口，外部通过 Router.getInstance() 获取单例</li>
 *     <li>通过路由路径或全路径 URL 跳转到目标页面、服务或对象</li>
 *     <li>支持构建带参数的 Postcard，并在导航时传递数据</li>
 *     <li>提供自动注入能力，注入目标依赖为 @Autowired 标注字段</li>
 *     <li>实现根据服务接口获取对应服务实例，支持跨模块获取功能实现</li>
 * </ul>
 */
public final class Router {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile Router instance = null;

    /**
     * 初始化标识
     */
    private static volatile boolean initialized = false;

    public static ILogger logger;

    private Router() {}

    /**
     * 获取 Router 实例（单例）
     *
     * @return Router 实例
     */
    public static Router getInstance() {
        // Every instance method goes through here, so any use before init() throws InitException
        // instead of returning null.
        if (!initialized) {
            throw new InitException("ARouter::Init::Invoke init(context) first!");
        } else {
            if (instance == null) {
                synchronized (Router.class) {
                    if (instance == null) {
                        instance = new Router();
                    }
                }
            }

            return instance;
        }
    }

    /**
     * 初始化路由，只在未初始化时执行
     *
     * @param application 应用上下文，必须为 Application
     *
     */
    public static void init(Application application) {
        // Repeated calls are no-ops until destroy() clears the flag. This method is not
        // synchronized.
        if (!initialized) {
            // Router.logger is copied once here. A logger set later through setLogger changes
            // RouterCore.logger but not this field.
            logger = RouterCore.logger;
            logger.info("ARouter::", "ARouter init start.");
            RouterCore.init(application);
            // The flag is set before afterInit runs, so getInstance() already succeeds during that
            // step.
            initialized = true;
            if (initialized) {
                RouterCore.afterInit();
            }
            RouterCore.logger.info("ARouter::", "ARouter init over.");
        }
    }

    /**
     * 注入当前类中被 @Autowired 注解标记的字段（用于服务注入）
     *
     * @param thiz 目标对象实例
     */
    public void inject(Object thiz) {
        // The service is found by route path. If nothing is registered there, no fields are
        // injected and no error is raised.
        AutowiredService service = (AutowiredService) Router.getInstance().build("/arouter/service/autowired").navigation();

        if (null != service) {
            service.autowire(thiz);
        }
    }

    /**
     * 销毁路由，释放资源，允许重新 init()
     */
    public synchronized void destroy() {
        RouterCore.destroy();
        // The singleton instance is kept. Only the flag is reset, so init() can run again.
        initialized = false;
    }

    /**
     * 添加一组路由映射组
     *
     * @param routeGroup 路由组实现类
     * @return 是否添加成功
     */
    public boolean addRouteGroup(IRouteGroup routeGroup) {
        return RouterCore.getInstance().addRouteGroup(routeGroup);
    }

    /**
     * 构建导航参数 Postcard，使用路径进行导航
     *
     * @param path 路由路径，如 /a/b
     * @return Postcard 对象
     */
    public Postcard build(String path) {
        return RouterCore.getInstance().build(path);
    }

    /**
     * 构建导航参数 Postcard，使用路径及组名进行导航
     *
     * @param path  路径，如 /a/b
     * @param group 组名
     * @return Postcard 对象
     */
    @Deprecated
    public Postcard build(String path, String group) {
        return RouterCore.getInstance().build(path, group, false);
    }

    /**
     * 构建导航参数 Postcard，使用完整 URI 导航
     *
     * @param url 完整 URI 路径
     * @return Postcard 对象
     */
    public Postcard build(Uri url) {
        return RouterCore.getInstance().build(url);
    }

    /**
     * 通过导航 Postcard 构建执行导航
     *
     * @param context         上下文
     * @param postcard        导航参数
     * @param requestCode     启动 ActivityForResult
     * @param navigationCallback 导航回调
     * @return 导航结果
     */
    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback navigationCallback) {
        return RouterCore.getInstance().navigation(context, postcard, requestCode, navigationCallback);
    }

    /**
     * 构建并直接返回目标对象（适用于纯服务获取）
     *
     * @param service 服务接口类
     * @return 返回服务实例
     */
    public <T> T navigation(Class<? extends T> service) {
        return RouterCore.getInstance().navigation(service);
    }

    /**
     * 设置路由日志输出器
     *
     * @param userLogger 自定义日志实现
     */
    public static void setLogger(ILogger userLogger) {
        // A null logger is ignored and the current one stays.
        if (null != userLogger) {
            RouterCore.logger = userLogger;
        }
    }

    /**
     * 启用调试模式
     */
    public static synchronized void openDebug() {
        RouterCore.openDebug();
    }

    /**
     * 启用日志输出
     */
    public static synchronized void openLog() {
        // This takes both the Router class lock and the RouterCore class lock, so log flags are
        // not changed during other synchronized RouterCore calls.
        synchronized (RouterCore.class) {
            RouterCore.logger.showLog(true);
            RouterCore.logger.info("ARouter::", "ARouter openLog");
        }
    }

    /**
     * 开启日志堆栈输出
     */
    public static synchronized void printStackTrace() {
        synchronized (RouterCore.class) {
            RouterCore.logger.showStackTrace(true);
            RouterCore.logger.info("ARouter::", "ARouter printStackTrace");
        }
    }

    /**
     * 启用自动注入
     */
    @Deprecated
    public static synchronized void enableAutoInject() {
        RouterCore.enableAutoInject();
    }

    /**
     * 通过反射将 ActivityThread 的 Instrumentation 替换为 InstrumentationHook
     */
    @Deprecated
    public static void attachBaseContext() {
        Log.i("ARouter::", "ARouter start attachBaseContext");
        try {
            // This uses hidden framework members by reflection. Any failure, such as a missing
            // class, method or field, is only logged, and the existing Instrumentation stays in
            // place.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field instrumentationField = activityThreadClass.getDeclaredField("mInstrumentation");
            instrumentationField.setAccessible(true);
            instrumentationField.set(activityThread, new InstrumentationHook());
            Log.i("ARouter::", "ARouter hook instrumentation success!");
        } catch (Exception e) {
            SentryLogcatAdapter.e("ARouter::", "ARouter hook instrumentation failed! [" + e.getMessage() + "]");
        }
    }

    /**
     * 自动注入是否可用
     */
    @Deprecated
    public static boolean canAutoInject() {
        return RouterCore.canAutoInject();
    }

    /**
     * 设置 ARouter 线程池
     *
     * @param tpe 替换的线程池
     */
    public static synchronized void setExecutor(ThreadPoolExecutor tpe) {
        RouterCore.setExecutor(tpe);
    }

    /**
     * 进入 ARouter 监控模式
     */
    public static synchronized void monitorMode() {
        RouterCore.monitorMode();
    }

    /**
     * 是否在监控模式
     */
    public static boolean isMonitorMode() {
        return RouterCore.isMonitorMode();
    }

    /**
     * 是否开启调试模式
     *
     * @return true 表示开启
     */
    public static boolean debuggable() {
        return RouterCore.debuggable();
    }
}
