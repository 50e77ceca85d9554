/*
 * Fetches the page at a URL with the htmlparser library and collects the image locations of all
 * its IMG tags in document order. A ParserException while fetching or parsing is logged and an
 * empty list is returned.
 */
package com.obdaza.utils;

import java.util.ArrayList;
import java.util.List;

import org.htmlparser.NodeFilter;
import org.htmlparser.Parser;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.tags.ImageTag;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

public class HtmlParserUtil {
	public static List<String> parserImgNode(String urlStr){
	
           
           List<String> imgList = new ArrayList<String>();

          try {
                Parser parser = new Parser();
                parser.setEncoding(parser.getEncoding());
                // setURL makes the parser read the page from that address, so this call blocks on
                // network access.
                parser.setURL(urlStr);
                // TagNameFilter compares tag names without regard to case, so lower-case img tags
                // match as well.
                NodeFilter filter = new TagNameFilter("IMG");
                NodeList list = parser.extractAllNodesThatMatch(filter);
               for (int i = 0;i < list.size(); i++){
                 // Each match is cast to ImageTag; extractImageLocn gives its image location, and
                 // it is called a second time for the log line.
                 ImageTag node =
                      (ImageTag)list.elementAt(i);
                 imgList.add(node.extractImageLocn());
                 VLog.i("HtmlParserUtil", "========================" + node.extractImageLocn());
                 }

            } catch (ParserException e) {
               VLog.i("HtmlParserUtil", "========================exception==========");
              e.printStackTrace();
            }
            return imgList;
	}
}
