package purchase;

/**
 * Settings of the VIP purchase prompt. maxSetNum: whether the prompt was shown its maximum number
 * of times; the launch screen reads it, and nothing sets it in this build.
 */
public final class VipConfig {
    public static boolean maxSetNum;

    private VipConfig() {
    }
}
