/*
 * Supplies the Japanese text for the help servlet log messages, and ResourceBundle.getBundle
 * selects it for a Japanese locale by the _ja class-name suffix. Its keys are the same HELP-300NN
 * strings, with -CAUSE and -ACTION variants, that the Italian and Hebrew bundles use. getContents
 * exposes the static table, and ListResourceBundle resolves key lookups against it.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_ja extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle needs a public no-argument constructor to instantiate the bundle
   * reflectively.
   */
  public LoggerBundle_ja()
  {
  }
    
  /**
   * The same static array is returned on every call; ListResourceBundle builds its key map from
   * it, and a null key or value there would fail that build.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }    

  /**
   * The key values match the other locale classes exactly, so a single key finds the corresponding
   * message in whichever bundle the locale selects.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND = 
  "HELP-30001";
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE = 
  "HELP-30001-CAUSE";
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION = 
  "HELP-30001-ACTION";
  
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG = 
  "HELP-30002";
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
  
  public static final String FAIL_TO_LOAD_UIX_FILE = 
  "HELP-30004";
  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = 
  "HELP-30004-CAUSE";
  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION = 
  "HELP-30004-ACTION";

  /**
   * Ids 30005, 30006 and 30009 carry only a base message, with no -CAUSE or -ACTION entries.
   */
  public static final String FAIL_TO_PARSE_FILE = 
  "HELP-30005";
  
  public static final String UIX_PATH_CAN_NOT_BE_FOUND = 
  "HELP-30006";

  public static final String UNEXPECTED_OHW_UIX_ERROR = 
  "HELP-30007";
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
    
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = 
  "HELP-30009";
  
  /**
   * The {0} placeholder sits wherever Japanese word order needs it, because MessageFormat
   * substitutes arguments by index and not by position. For example, "タイプ{0}のナビゲータをインスタンス化できません"
   * with the argument Foo becomes "タイプFooのナビゲータをインスタンス化できません". The first row maps a class name to
   * an empty string.
   */
  static final Object[][] contents =
  {
  {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
  {LoggerBundle_ja.REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, 
  "必須のサーブレット初期化パラメータ{0}が見つかりません"},
  {LoggerBundle_ja.REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, 
  "ヘルプ・サーブレットに必要な初期化パラメータが見つかりませんでした。"},
  {LoggerBundle_ja.REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, 
  "アプリケーションのweb.xmlファイルのヘルプ・サーブレット定義を確認してください。"},
  {LoggerBundle_ja.CRITICAL_ERROR_IN_OHW_CONFIG, 
  "OHW構成のクリティカル・エラー: {0}"},
  {LoggerBundle_ja.CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, 
  "MalformedURLExceptionの原因となったOHW構成ファイルでクリティカル・エラーが見つかりました。"},
  {LoggerBundle_ja.CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, 
  "OHW構成ファイルを修正してください。"},
  {LoggerBundle_ja.CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, 
  "OHW構成でクリティカル・エラーが発生しました。構成URL: {0}"},
  {LoggerBundle_ja.CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE, 
   "OHW構成ファイルでクリティカル・エラーが見つかりました。"},
  {LoggerBundle_ja.CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION, 
   "OHW構成ファイルを修正してください。"},
  {LoggerBundle_ja.FAIL_TO_LOAD_UIX_FILE, 
   "UIXファイルのロードに失敗しました"},
  {LoggerBundle_ja.FAIL_TO_LOAD_UIX_FILE_CAUSE, 
   "UIXファイルのロード中に失敗が見つかりました。"},
  {LoggerBundle_ja.FAIL_TO_LOAD_UIX_FILE_ACTION, 
   "UIXファイルが有効であることを確認してください。"},
  {LoggerBundle_ja.FAIL_TO_PARSE_FILE, 
   "{0}の解析に失敗しました"},
  {LoggerBundle_ja.UIX_PATH_CAN_NOT_BE_FOUND, 
   "UIXパス{0}が見つかりません"},
  {LoggerBundle_ja.UNEXPECTED_OHW_UIX_ERROR, 
   "OHWで予期しないエラーが発生しました。"},
  {LoggerBundle_ja.UNEXPECTED_OHW_UIX_ERROR_CAUSE, 
   "OHW-UIXで予期しないエラーが見つかりました。"},
  {LoggerBundle_ja.UNEXPECTED_OHW_UIX_ERROR_ACTION, 
   "アプリケーションに対するバグを記録します。"},
  {LoggerBundle_ja.COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, 
   "タイプ{0}のナビゲータをインスタンス化できません"},
  {LoggerBundle_ja.COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, 
   "指定したナビゲータをインスタンス化できませんでした。"},
  {LoggerBundle_ja.COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, 
   "アプリケーションに対するバグを記録します。"},
  {LoggerBundle_ja.UNRECOGNIZED_NAV_ALIAS_CLASS, 
   "タイプ{0}のクラス別名をロードできません"}
  };
}
