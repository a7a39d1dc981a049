/*
 * Loads a fixed URL into the given WebView, but only when the Runnable is run.
 */
package unnamed;

import android.webkit.WebView;

public class WebViewUrlLoader implements Runnable {

  public final WebView webView;

  public final String url;

  public WebViewUrlLoader(WebBridge bridge, WebView webView,String url){
    this.webView = webView;
    this.url = url;
  }

  @Override
  public void run() {
    webView.loadUrl(url);// 加载URL
  }
}
