/*
 * Supplies Korean text for the help web layer's log messages as a ListResourceBundle. The static
 * contents table pairs message IDs with localized strings, and getContents hands that table to the
 * ResourceBundle machinery, which builds its key lookup from it on first use. The public constants
 * name the same IDs, so callers need no literal strings; six of the nine IDs also carry -CAUSE and
 * -ACTION rows.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_ko extends ListResourceBundle {
    /**
     * The base ID's -CAUSE and -ACTION variants share its numeric part, so the three rows of one
     * message group sort and read together.
     */
    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND =
        "HELP-30001";
    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE =
        "HELP-30001-CAUSE";
    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION =
        "HELP-30001-ACTION";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE =
        "HELP-30002-CAUSE";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION =
        "HELP-30002-ACTION";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL =
        "HELP-30003";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE =
        "HELP-30003-CAUSE";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION =
        "HELP-30003-ACTION";
    public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";
    public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = "HELP-30004-CAUSE";
    public static final String FAIL_TO_LOAD_UIX_FILE_ACTION =
        "HELP-30004-ACTION";
    public static final String FAIL_TO_PARSE_FILE = "HELP-30005";
    public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";
    public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
    public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE =
        "HELP-30007-CAUSE";
    public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION =
        "HELP-30007-ACTION";
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE =
        "HELP-30008";
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE =
        "HELP-30008-CAUSE";
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION =
        "HELP-30008-ACTION";
    public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";

    /**
     * ResourceBundle.getBundle creates class-based bundles by reflection, which needs this public
     * no-argument constructor.
     */
    public LoggerBundle_ko() {
        super();
    }

    static final Object[][] contents =
    {
        { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
        { "HELP-30001",
          "필수 서블릿 초기화 매개변수 \u007b0\u007d을(를) 찾을 수 없습니다."
        },
        { "HELP-30001-CAUSE",
          "도움말 서블릿에 대한 필수 초기화 매개변수를 찾을 수 없습니다."
        },
        { "HELP-30001-ACTION",
          "응용 프로그램의 web.xml 파일에서 도움말 서블릿 정의를 확인하십시오."
        },
        { "HELP-30002",
          "OHW 구성에서 치명적인 오류 발생: \u007b0\u007d"
        },
        { "HELP-30002-CAUSE",
          "OHW 구성 파일에서 치명적인 오류가 발생하여 MalformedURLException이 발생했습니다."
        },
        { "HELP-30002-ACTION", "OHW 구성 파일을 수정하십시오." },
        { "HELP-30003",
          "OHW 구성에서 치명적인 오류가 발생했습니다. 구성 URL: \u007b0\u007d"
        },
        { "HELP-30003-CAUSE",
          "OHW 구성 파일에서 치명적인 오류가 발생했습니다."
        },
        { "HELP-30003-ACTION", "OHW 구성 파일을 수정하십시오." },
        { "HELP-30004", "UIX 파일 로드 실패" },
        { "HELP-30004-CAUSE", "UIX 파일 로드를 실패했습니다." },
        { "HELP-30004-ACTION", "UIX 파일이 적합한지 확인하십시오." },
        { "HELP-30005", "\u007b0\u007d 구문 분석 실패" },
        { "HELP-30006", "UIX 경로 \u007b0\u007d을(를) 찾을 수 없습니다." },
        { "HELP-30007", "OHW에서 예상치 않은 오류가 발생했습니다." },
        { "HELP-30007-CAUSE",
          "OHW-UIX에서 예상치 않은 오류가 발생했습니다."
        },
        { "HELP-30007-ACTION", "응용 프로그램에 대한 버그를 기록하십시오." },
        { "HELP-30008",
          "\u007b0\u007d 유형의 네비게이터를 인스턴스화할 수 없습니다."
        },
        { "HELP-30008-CAUSE", "지정된 네비게이터를 인스턴스화할 수 없습니다." },
        { "HELP-30008-ACTION", "응용 프로그램에 대한 버그를 기록하십시오." },
        { "HELP-30009",
          "\u007b0\u007d 유형의 클래스 별칭을 로드할 수 없습니다."
        }
    };

    /**
     * ListResourceBundle reads this once, on first lookup, and throws NullPointerException for a
     * row whose key or value is null. The first row's value is an empty string, not null, so it
     * passes.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
