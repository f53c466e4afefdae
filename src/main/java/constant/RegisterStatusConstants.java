package constant;

/**
 * Values of WorkerInfoBean.registerStatus and registerStepFlag, read by position: 0 not yet
 * registered (demo home and the register form), 1 submitted and under review, 2 review failed;
 * 5 approved, which together with a paid deposit (isNeedDeposit 2) lets the worker take orders.
 */
public final class RegisterStatusConstants {

    public static final int[] REGISTER_STATUSES = {0, 1, 2};

    /**
     * The same array object as REGISTER_STATUSES, so writing an element through one name shows
     * through the other.
     */
    public static final int[] STATUS_CODES = REGISTER_STATUSES;

    public static final int[] STATUSES = {0, 1, 2, 3, 4, 5};

    /**
     * The same array object as STATUSES.
     */
    public static final int[] VALUES = STATUSES;

    /** registerStepFlag values, the register form step reached: "0" none, "1" base info, "2" vehicle info. */
    public static final String[] registerStepFlags = {"0", "1", "2"};

    private RegisterStatusConstants() {
    }
}
