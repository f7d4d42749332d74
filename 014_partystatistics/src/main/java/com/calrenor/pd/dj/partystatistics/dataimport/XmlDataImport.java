/*
 * Base for XML importers. dataImport(InputStream) configures a dom4j SAXReader so external
 * entities and external DTDs are not loaded, parses the stream, and hands the root element to the
 * abstract dataImport(Element) that subclasses implement. The protected helpers let subclasses
 * walk the tree: reading tag names, text and attributes, filtering children by tag, turning a row
 * element's children into a name-to-value map, and looping over children with a handler that can
 * stop early. Configuration and parse failures are rethrown as unchecked RuntimeExceptions.
 */
package com.calrenor.pd.dj.partystatistics.dataimport;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.springframework.util.StringUtils;
import org.xml.sax.SAXException;

public abstract class XmlDataImport implements DataImport<InputStream> {

    @Override
    public void dataImport(InputStream source) {
        SAXReader reader = new SAXReader();
        // do not resolve external entities or DTDs
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            throw new RuntimeException("Unable to configure XML reader", e);
        }
        Document document = null;
        try {
            document = reader.read(source);
        } catch (DocumentException e) {
            throw new RuntimeException("读取XML文件错误", e);
        }
        dataImport(document.getRootElement());
    }

    public abstract void dataImport(Element root);

    protected String getTagName(Element element) {
        return element.getName();
    }

    protected String getTagValue(Element element) {
        return element.getText();
    }

    /**
     * dom4j's attribute(name) returns null when the attribute is absent, so the attribute must
     * exist or getValue throws NullPointerException.
     */
    protected String getAttrValue(Element element, String name) {
        return element.attribute(name).getValue();
    }

    protected List<Element> getChildren(Element element) {
        return element.elements();
    }

    /**
     * Compares tag names case-sensitively and keeps document order; no match yields an empty list.
     */
    protected List<Element> getChildren(Element element, String tagName) {
        List<Element> children = getChildren(element);
        List<Element> resultList = new ArrayList<>();
        for (Element child : children) {
            if (getTagName(child).equals(tagName)) {
                resultList.add(child);
            }
        }
        return resultList;
    }

    protected List<String> getChildrenName(Element element) {
        List<Element> children = getChildren(element);
        List<String> childrenNameList = new ArrayList<>();
        for (Element child : children) {
            childrenNameList.add(getTagName(child));
        }
        return childrenNameList;
    }

    protected Map<String, Object> getChildrenPair(Element element) {
        return getChildrenPair(element, false);
    }

    /**
     * Builds an insertion-ordered map from each direct child's converted tag name to its text
     * lowercased, so <A>Xy</A> contributes the value "xy". With ignoreEmpty, children whose text
     * is null or whitespace only are skipped. A repeated tag name overwrites the earlier value but
     * keeps the first position.
     */
    protected Map<String, Object> getChildrenPair(Element element, boolean ignoreEmpty) {
        List<Element> children = getChildren(element);
        Map<String, Object> dataMap = new LinkedHashMap<>();
        for (Element child : children) {
            String tagValue = getTagValue(child);
            if (ignoreEmpty && !StringUtils.hasText(tagValue)) {
                continue;
            }
            dataMap.put(com.calrenor.kduck.utils.StringUtils.lowerCaseWithSeparator(getTagName(child), "_"), tagValue.toLowerCase());
        }
        return dataMap;
    }

    /**
     * Visits only direct children named elementName. The work is in the condition: it advances,
     * calls the handler, and a false return ends the walk before the next child is read.
     */
    protected void loopChildren(Element element, String elementName, EachElementHandler handler) {
        Iterator<Element> it = element.elementIterator(elementName);

        while (it.hasNext() && handler.doEachElement(it.next())) {
        }
    }

    /**
     * Walks every content node by index and passes only Element nodes to the handler, skipping
     * text, comments and other node types; a false return stops at once.
     */
    protected void loopChildren(Element element, EachElementHandler handler) {
        int size = element.nodeCount();
        for (int i = 0; i < size; i++) {
            Node node = element.node(i);
            if (!(node instanceof Element)) {
                continue;
            }
            if (!handler.doEachElement(node)) {
                break;
            }
        }
    }

    /**
     * Callback for loopChildren: return true to go on to the next element, false to stop.
     */
    public interface EachElementHandler {

        boolean doEachElement(Node node);
    }
}
