package shuyu.com.androidvideocache;

/**
 * Android resource IDs for app names, service keys and identifiers; the fields are not final, and
 * each value must match the packaged resource table.
 */
public final class R$string {
    public static int appInternalName = 2131952062;
    public static int appName = 2131952063;
    public static int appNameWithEnv = 2131952064;
    public static int copyright_android = 2131953199;
    public static int countlyKey = 2131953201;
    public static int countlyServer = 2131953202;
    public static int flymeId = 2131953731;
    public static int flymeKey = 2131953732;
    public static int miId = 2131954475;
    public static int miKey = 2131954476;
    public static int oppoKey = 2131954948;
    public static int oppoSecret = 2131954949;
    public static int package_name = 2131954986;
    public static int vivoId = 2131956465;
    public static int vivoKey = 2131956466;
    public static int vivoSecret = 2131956467;
    public static int wechatAppId = 2131956491;

    private R$string() {
    }
}
