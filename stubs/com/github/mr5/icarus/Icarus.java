// Stand-in for Icarus (com.github.mr5.icarus), a rich-text editor that no registry here serves. The editor is a
// contenteditable page in the given WebView; the page reports each change of its HTML to IcarusBridge.onChange,
// and the content is kept here. getContent answers {"content": html}.
package com.github.mr5.icarus;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mr5.icarus.entity.Image;
import com.github.mr5.icarus.entity.Options;

import java.util.ArrayList;
import java.util.List;

public class Icarus {
    /** The callback that takes an uploaded image. */
    public static final String INSERT_IMAGE = "insertImage";
    private final Options options;
    private final WebView webView;
    private final List<String> css = new ArrayList<>();
    private final List<String> js = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String content = "";
    private boolean rendered;

    /** What the page calls. */
    public class Bridge {
        @JavascriptInterface
        public void onChange(final String html) {
            main.post(() -> content = html == null ? "" : html);
        }
    }

    /**
     * This stub ignores the toolbar, whereas Icarus binds the toolbar's buttons to the editor.
     */
    public Icarus(Toolbar toolbar, Options options, WebView webView) {
        this.options = options;
        this.webView = webView;
    }

    public void loadCSS(String url) {
        css.add(url);
    }

    public void loadJs(String url) {
        js.add(url);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void render() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(), "IcarusBridge");
        StringBuilder page = new StringBuilder("<html><head><meta name='viewport' content='width=device-width'>");
        for (String c : css) page.append("<link rel='stylesheet' href='").append(c).append("'>");
        page.append("</head><body><div id='editor' contenteditable='true' data-placeholder='")
                .append(options.getPlaceholder()).append("'></div><script>")
                .append("var e=document.getElementById('editor');")
                .append("e.addEventListener('input',function(){IcarusBridge.onChange(e.innerHTML);});")
                .append("</script>");
        for (String j : js) page.append("<script src='").append(j).append("'></script>");
        page.append("</body></html>");
        webView.loadDataWithBaseURL("file:///android_asset/", page.toString(), "text/html", "utf-8", null);
        rendered = true;
        show();
    }

    public void setContent(String html) {
        content = html == null ? "" : html;
        show();
    }

    /**
     * Answers from the content kept here, last reported by the page or set through setContent or
     * jsCallback, rather than asking the page as Icarus does.
     */
    public void getContent(final Callback callback) {
        JSONObject o = new JSONObject();
        o.put("content", content);
        final String answer = o.toJSONString();
        main.post(() -> callback.run(answer));
    }

    /** Answers a callback of the page's: an uploaded image goes in at the end. */
    public void jsCallback(String callbackName, Object params, Class<?> type) {
        if (INSERT_IMAGE.equals(callbackName) && params instanceof Image) {
            Image image = (Image) params;
            content += "<p><img src=\"" + image.getSrc() + "\" alt=\"" + image.getAlt() + "\"></p>";
            show();
        }
    }

    /** Runs a toolbar command on the selection; the page reports the change. */
    public void command(String name, String... value) {
        String cmd;
        switch (name) {
            case "ol": cmd = "insertOrderedList"; break;
            case "ul": cmd = "insertUnorderedList"; break;
            case "alignLeft": cmd = "justifyLeft"; break;
            case "alignCenter": cmd = "justifyCenter"; break;
            case "alignRight": cmd = "justifyRight"; break;
            case "strikethrough": cmd = "strikeThrough"; break;
            default: cmd = name;
        }
        webView.evaluateJavascript("document.execCommand(" + JSON.toJSONString(cmd) + ",false,"
                + (value.length > 0 ? JSON.toJSONString(value[0]) : "null") + ");", null);
    }

    private void show() {
        if (rendered)
            webView.evaluateJavascript("document.getElementById('editor').innerHTML=" + JSON.toJSONString(content) + ";", null);
    }
}
