/*
 * Performs one ad request: it builds an XML body from the manager's parameters, posts it to one of
 * two URLs, cleans the reply, parses it into an AdResponse, then prepares the image, notifies and
 * posts an impression. All state passes through AdManager fields that run writes in this order:
 * requestXml, response, responseText, adResponse. parseResult depends on run having replaced &amp;
 * with the #$amp; marker first.
 */
package com.selrorio.animation;

import android.content.Context;
import android.util.Xml;

import com.ads.sdk.util.AdHelper;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

/**
 * 
 * 处理发送请求的Runnable 
 *  AdRequestTask
 */
public final class AdRequestTask implements Runnable {
	private AdManager manager = null;

	AdRequestTask(AdManager adManager,Context context) {
		this.manager = adManager;
	}

	/**
	 * Returns null for null input, XML that fails to parse, or an adShowType that is not a
	 * number. Every <application> element overwrites the same fields, so the last one wins. With
	 * none, a fresh AdResponse with its defaults comes back.
	 */
	private com.ads.sdk.model.AdResponse parseResult(String result) {
		com.ads.sdk.model.AdResponse r = new com.ads.sdk.model.AdResponse();
		if (result != null) {
			StringReader reader = new StringReader(result);
			InputSource src = new InputSource(reader);
			Document dom = null;
			DocumentBuilderFactory domfac = DocumentBuilderFactory
					.newInstance();
			try {
				// With external entities off, the parser does not fetch files or URLs that the
				// server's XML names. A parser that lacks these features throws, and its defaults
				// then stay in place.
				domfac.setFeature("http://xml.org/sax/features/external-general-entities", false);
				domfac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException e) {
				// 解析器不支持这些特性
			}
			DocumentBuilder dombuilder = null;
			try {
				dombuilder = domfac.newDocumentBuilder();
			} catch (ParserConfigurationException e) {
				AdHelper.logError("", e);
				System.exit(1);
			}
			try {
				dom = dombuilder.parse(src);
			} catch (SAXException e) {
				e.printStackTrace();
				AdHelper.logDebug("readXML, xmlStr=" + result);
				return null;
			} catch (DOMException e) {
				AdHelper.logError("", e);
				System.exit(1);
			} catch (IOException e) {
				AdHelper.logError("", e);
				System.exit(1);
			}
			if (dom == null) {
				AdHelper.logDebug("readXML, xmlStr=" + result);
				return null;
			}
			// getElementsByTagName searches the whole tree, so application elements nested at any
			// depth are read in document order.
			NodeList appList = dom.getElementsByTagName("application");
			for (int i = 0; i < appList.getLength(); i++) {
				Element appNode = (Element) appList.item(i);
				appNode.getAttribute("idApp");
				r.setMessage(getElementText(appNode, "idAd"));
				// The adShowType text goes into total. An absent tag gives "", which like any
				// other non-numeric text makes the response count as unparsed.
				try {
					r.setTotal(Integer.parseInt(getElementText(appNode,
							"adShowType")));
				} catch (NumberFormatException e) {
					return null;
				}
				// adShowText and adShowPic get the same marker-to-& restore as adLink below. An
				// absent tag yields "", which the replace leaves unchanged.
				r.setAdLink(getElementText(appNode, "adShowText").replace("#$amp;", "&"));
				r.setAdImage(getElementText(appNode, "adShowPic").replace("#$amp;", "&"));
				getElementText(appNode,"adLinkType");
				r.setAdText(getElementText(appNode, "adLink"));
				String adt = r.getAdText();
				if(adt != null){
					// This undoes the masking done in run(). For example, "a=1&amp;b=2" arrives
					// here as "a=1#$amp;b=2" and leaves as "a=1&b=2".
					adt = adt.replace("#$amp;", "&");
				}
				r.setAdText(adt);
			}
			return r;
		}
		return null;
	}

	/**
	 * Builds an application element holding idApp and system children, both written through
	 * manager.writeXmlTag. Any serializer error is rethrown unchecked, so the method returns a
	 * string or throws.
	 */
	private String buildRequestXml() {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			// A null encoding leaves the encoding attribute out of the XML declaration, and TRUE
			// marks the document standalone.
			serializer.startDocument(null, Boolean.TRUE);
			serializer.startTag("", "application");
			manager.writeXmlTag(serializer, "idApp", manager.requestParams
					.getAppId());
			manager
					.writeXmlTag(serializer, "system",
							String
									.valueOf(manager.requestParams
											.getNetworkType()));
			serializer.endTag("", "application");
			serializer.endDocument();
			return writer.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the value of the named descendant's first child, but only when exactly one such
	 * element exists; zero or several matches give "", as does an empty element. The child is cast
	 * to Text, so a first child that is another element throws ClassCastException.
	 */
	private static String getElementText(Element element, String subElementName) {
		Text value = null;
		NodeList nodes = element.getElementsByTagName(subElementName);
		if (nodes.getLength() == 1) {
			Element subElement = (Element) nodes.item(0);
			value = (Text) subElement.getFirstChild();
		}
		return value != null ? value.getNodeValue() : "";
	}

	@Override
	public final void run() {
		manager.requestXml = buildRequestXml();

		if (manager.requestXml != null) {
			// Platform 1 goes to primaryUrl; any other value, the default 0 included, goes to
			// secondaryUrl.
			if (manager.requestParams.getPlatform() == 1) {
				manager.response = manager.postResponse(manager.primaryUrl,
						manager.requestXml);
			} else {
				manager.response = manager.postResponse(manager.secondaryUrl,
						manager.requestXml);
			}
		}

		if (manager.response != null) {
			// Strips line breaks before parsing, so multi-line text inside tags arrives as one
			// line. replaceAll takes a regex, and \\n matches a newline character.
			manager.responseText = manager.response.replaceAll("\\n", "");
			manager.responseText = manager.responseText.replaceAll("\\r", "");
			// 解析前替换 &amp;，解析后在链接中还原为 &
			manager.responseText = manager.responseText.replace("&amp;", "#$amp;");
		}else {
			// responseText is not cleared on this path, so the next step works on whatever value
			// the manager already holds.
			manager.notifyMsg(2,"RESULT IS NULL");
		}
		if (manager.responseText != null) {
			manager.adResponse = parseResult(manager.responseText);
		} else {
			manager.adResponse = null;
		}

		// On success, the bitmap is prepared before listeners get code 0. An impression is then
		// posted to trackingUrl with buildPostUrl(0, 1, 0) as the body, on this same thread, and
		// the reply is ignored.
		if (manager.adResponse != null) {
			manager.createBitmap(manager.adResponse);
			manager.notifyMsg(0, "OK");

			String url = manager.trackingUrl;
			String params = manager.buildPostUrl(0, 1, 0);
			manager.postResponse(url, params);
		} else if (manager.responseText != null) {
			// Code 1 means a reply arrived but parseResult gave null, while code 2 above means no
			// reply came back at all.
			manager.notifyMsg(1, "XMLCP IS NULL");
		}
	}
}
