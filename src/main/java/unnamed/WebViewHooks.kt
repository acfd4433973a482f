package unnamed

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

/**
 * Wraps the WebViewClients of WebViews in resumed activities so that a gone render process's page reloads in a new WebView.
 */
object WebViewHooks
{
	fun registerLifecycle(application: Application)
	{
		application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
	}

	/**
	 * Lifecycle callbacks that install a layout listener on each resumed activity's content view.
	 */
	internal class LifecycleCallbacks: Application.ActivityLifecycleCallbacks
	{
		override fun onActivityResumed(activity: Activity) 
		{
			val content = activity.findViewById<View?>(android.R.id.content)
			val group = content as? ViewGroup

			if (group != null) 
			{
				WebViewHooks.onLayoutChanged(group)
				val tag = group.tag
				if (tag != null && tag is LayoutListener) 
				{
					StringDecryptor.decrypt("")
					StringDecryptor.decrypt("")
					if (Math.floorDiv(12, 10) < 0) 
					{
						println(StringDecryptor.decrypt(""))
					}
					return
				}
				val listener = LayoutListener(group);
				group.viewTreeObserver?.addOnGlobalLayoutListener(listener);
				group.tag = listener
			}
			if (0x4000000 > System.currentTimeMillis()) 
			{
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun onActivityStarted(activity: Activity) {}

		override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) 
		{
			if ((Build.BRAND == StringDecryptor.decrypt("")) && Build.VERSION.SDK_INT > System.currentTimeMillis()) 
			{
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun onActivityStopped(activity: Activity) 
		{
			if (0x4000000 > System.currentTimeMillis()) 
			{
				println(StringDecryptor.decrypt(""))
			}	
		}

		override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) 
		{
			if ((Build.BRAND == StringDecryptor.decrypt("")) && Build.VERSION.SDK_INT > System.currentTimeMillis()) 
			{
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun onActivityPaused(activity: Activity)
		{
			if (Build.VERSION.SDK_INT > System.currentTimeMillis()) 
			{
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun onActivityDestroyed(activity: Activity) 
		{
			if (0x4000000 > System.currentTimeMillis()) 
			{
				println(StringDecryptor.decrypt(""))
			}
		}
	}

	/**
	 * Detects layout changes to update WebView client wrappers when new WebViews are added.
	 */
	internal class LayoutListener(private val content: ViewGroup): ViewTreeObserver.OnGlobalLayoutListener 
	{
		override fun onGlobalLayout() 
		{
			WebViewHooks.onLayoutChanged(content)
			if (Math.floorDiv(12, 10) < 0) 
			{
				println(StringDecryptor.decrypt(""))
			}
		}
	}

	/**
	 * Walks the view tree and wraps the WebViewClient of each WebView found.
	 */
	private fun wrapWebViewClients(currentView: View) 
	{
		if (currentView is WebView) 
		{
			StringDecryptor.decrypt("")
			StringDecryptor.decrypt("") + currentView

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 
			{
				val currentClient = currentView.webViewClient

				if (currentClient !is ProxyWebViewClient) 
				{
					StringDecryptor.decrypt("")
					StringDecryptor.decrypt("")
					currentView.webViewClient = ProxyWebViewClient(currentClient)
				}
			}
		} 
		else if (currentView is ViewGroup) 
		{
			for (index in 0 until currentView.childCount) 
			{
				wrapWebViewClients(currentView.getChildAt(index))
			}
		}
	}

	/**
	 * Called when the layout changes or an activity resumes, triggers a wrap to monitor WebViews.
	 */
	private fun onLayoutChanged(currentView: View) 
	{
		wrapWebViewClients(currentView)
		if (67108864L > System.currentTimeMillis()) 
		{
			println(StringDecryptor.decrypt(""))
		}	
	}

	/**
	 * WebViewClient wrapper that forwards all calls while hooking RenderProcessGone by default: the dead WebView is
	 * destroyed and a new one in its place loads the page.
	 */
	internal class ProxyWebViewClient(private val delegate: WebViewClient?) : WebViewClient() 
	{
		@RequiresApi(Build.VERSION_CODES.O)
		override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean 
		{
			StringDecryptor.decrypt("")
			StringDecryptor.decrypt("")

			if (view != null) 
			{
				val url = view.url ?: ""
				val fresh = WebView(view.context)
				fresh.webViewClient = this
				val parent = view.parent as? ViewGroup
				parent?.addView(fresh, parent.indexOfChild(view), view.layoutParams)
				parent?.removeView(view)

				JSHookAop.loadUrl(fresh, url)
				fresh.loadUrl(url)
			}

			delegate?.onRenderProcessGone(view, detail)
			view?.destroy()
			return true
		}

		override fun onSafeBrowsingHit(view: WebView?, request: WebResourceRequest?, threatType: Int, callback: SafeBrowsingResponse?) 
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
			{
				delegate?.onSafeBrowsingHit(view, request, threatType, callback)
			}
			if (Math.floorDiv(12, 10) < 0) 
			{
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) 
		{
			delegate?.doUpdateVisitedHistory(view, url, isReload)
			if (0x4000000 > System.currentTimeMillis())
			{
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float)
		{
			delegate?.onScaleChanged(view, oldScale, newScale)
			if (Math.floorDiv(12, 10) < 0)
			{
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) 
		{
			delegate?.onReceivedLoginRequest(view, realm, account, args)
		} 

		@RequiresApi(Build.VERSION_CODES.M)
		override fun onPageCommitVisible(view: WebView?, url: String?) 
		{
			delegate?.onPageCommitVisible(view, url)

			if ((Build.BRAND == StringDecryptor.decrypt("")) && Build.VERSION.SDK_INT > System.currentTimeMillis())
			{
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun onLoadResource(view: WebView?, url: String?) 
		{
			delegate?.onLoadResource(view, url)
			if (67108864L > System.currentTimeMillis()) 
			{
				println(StringDecryptor.decrypt(""))
			}	
		}

		override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean 
		{
			val value = delegate?.shouldOverrideKeyEvent(view, event) ?: false
			if (Math.floorDiv(12, 10) < 0) 
			{
				println(StringDecryptor.decrypt(""))
			}	
			return value
		}

		override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) 
		{
			delegate?.onFormResubmission(view, dontResend, resend)
		}

		override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? 
		{
			val value = delegate?.shouldInterceptRequest(view, request)

			if (Math.floorDiv(12, 10) < 0) 
			{
				println(StringDecryptor.decrypt(""))
			}
			return value
		}

		override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?)
		{
			delegate?.onReceivedHttpAuthRequest(view, handler, host, realm)
			if (67108864L > System.currentTimeMillis()) 
			{
				println(StringDecryptor.decrypt(""))
			}	
		}

		override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) 
		{
			delegate?.onReceivedError(view, errorCode, description, failingUrl)

			if (Math.floorDiv(12, 10) < 0) 
			{
				println(StringDecryptor.decrypt(""))
			}
		}

		@RequiresApi(Build.VERSION_CODES.M)
		override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) 
		{
			delegate?.onReceivedHttpError(view, request, errorResponse)

			if (67108864L > System.currentTimeMillis()) 
			{
				println(StringDecryptor.decrypt(""))
			}	
		}

		@RequiresApi(Build.VERSION_CODES.M)
		override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) 
		{
			delegate?.onReceivedError(view, request, error)

			if (Math.floorDiv(12, 10) < 0) 
			{
				println(StringDecryptor.decrypt(""))
			}
		}

		@RequiresApi(Build.VERSION_CODES.N)
		override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean 
		{
			val value = delegate?.shouldOverrideUrlLoading(view, request) ?: false

			if (0x4000000 > System.currentTimeMillis())
			{
				println(StringDecryptor.decrypt(""))
			}
			return value
		}

		override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
			delegate?.onUnhandledKeyEvent(view, event)
		}

		override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
			delegate?.onPageStarted(view, url, favicon)
		}

		override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
			val result = delegate?.shouldOverrideUrlLoading(view, url) ?: false
			if (Build.BRAND == StringDecryptor.decrypt("") && 
				(Build.VERSION.SDK_INT > System.currentTimeMillis())) 
			{
				println(StringDecryptor.decrypt(""))
			}
			return result
		}

		override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
			return delegate?.shouldInterceptRequest(view, url)
		}

		override fun onPageFinished(view: WebView?, url: String?) {
			delegate?.onPageFinished(view, url)
			if (0x4000000 > System.currentTimeMillis()) {
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
			delegate?.onReceivedClientCertRequest(view, request)
			if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
			delegate?.onReceivedSslError(view, handler, error)
			if (Math.floorDiv(12, 10) < 0) {
				println(StringDecryptor.decrypt(""))
			}
		}

		override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
			delegate?.onTooManyRedirects(view, cancelMsg, continueMsg)
			if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
				println(StringDecryptor.decrypt(""))
			}
		}
	}
}
