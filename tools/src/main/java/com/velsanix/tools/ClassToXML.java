/*
 * Collects static helpers for JAXB marshalling, DOM building and parsing, XSLT, JNDI lookup, date
 * conversion and JSON. JAXB contexts are cached per package name in a synchronized map, and each
 * thread keeps its own Unmarshaller per context. The marshalling, unmarshalling, cloning and
 * transform-then-unmarshal helpers therefore all reuse one context per package. XSLT transformers
 * are compiled once per resource name and shared, and each use locks the transformer. MyDocument
 * and MyElement wrap a DOM Document so elements can be built by chained calls. Most methods log a
 * failure and return null instead of throwing, so callers must check for null.
 */
package com.velsanix.tools;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFactoryConfigurationException;

import org.codehaus.jackson.map.AnnotationIntrospector;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.xc.JaxbAnnotationIntrospector;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * JAXB-related tools kept in one place, so that the same cached contexts are
 * used to create Unmarshaller and Marshaller.
 * <p>
 * Also includes various XML, date and string-related tools.
 */
public class ClassToXML
{
    /**
     * Element cached by getEmptyElement; after a successful first call, every caller receives this
     * same instance.
     */
    static Element e;
    /**
     * Compiled XSLT transformers keyed by resource name, filled by transformXml; reads and writes
     * happen while holding the lock on this map.
     */
    static final Map<String, javax.xml.transform.Transformer> transformerMap = new HashMap<String, Transformer>();
    /**
     * Holds one JAXBContext per package name; getJAXBContext synchronizes on this map, so
     * concurrent first calls for a package create a single context.
     */
    private static final Map<String, JAXBContext> jaxbContextMap = new HashMap<String, JAXBContext>();
    
    /**
     * Gives each thread its own map from context to Unmarshaller, so one Unmarshaller is never
     * used by two threads at once through this cache; weak keys let an entry go once its context
     * is no longer strongly reachable.
     */
    private static final ThreadLocal<Map<JAXBContext,Unmarshaller>> localUnmarshallers = new ThreadLocal<Map<JAXBContext,Unmarshaller>>()
    {
        @Override
        protected Map<JAXBContext,Unmarshaller> initialValue()
        {
            return new WeakHashMap<JAXBContext,Unmarshaller>();  
        }
    };
    
    /** Convenience method to get (and cache) a JAXB context for the given package. */
    public static JAXBContext getJAXBContext( String packageName )
    {
        // The check, create and store steps all run under the lock. A failed creation is not
        // stored, so the next call for the same package tries again and logs again.
        synchronized( jaxbContextMap )
        {
            if( jaxbContextMap.containsKey( packageName ) )
                return jaxbContextMap.get( packageName );
            try
            {
                JAXBContext jaxbContext = JAXBContext.newInstance( packageName );
                jaxbContextMap.put( packageName, jaxbContext );
                return jaxbContext;
            }
            catch( JAXBException ex )
            {
                VidiLogger.log( ClassToXML.class, ex );
                return null;
            }
        }
    }
    /**
     * Contexts are keyed by package, so two classes in the same package get the identical cached
     * context.
     */
    public static JAXBContext getJAXBContext( Class type )
    {        
        return getJAXBContext(type.getPackage().getName());
    }
    
    /** Figures out whether a given type is a JAXBElement for a given schema-generated type */
    public static boolean isJAXBElement( Class xmlType, Class type, Type genericType )
    {
        // The checks run in order: raw type, parameterized declaration, exactly one Class type
        // argument, assignability. A field declared JAXBElement<FooType> passes when xmlType is a
        // supertype of FooType; a raw JAXBElement declaration fails, because its generic type is a
        // Class and not a ParameterizedType.
        if( !JAXBElement.class.isAssignableFrom( type ) )
            return false;
        if( !(genericType instanceof ParameterizedType ) )
            return false;
        Type[] t = ((ParameterizedType)genericType).getActualTypeArguments( );
        if( t.length != 1 || !(t[ 0 ] instanceof Class ) )
            return false;
        if( !xmlType.isAssignableFrom( (Class)t[ 0 ] ) )
            return false;
        return true;
    }
    
    /**
     * On the first call this builds a "p" element owned by a new document whose root is "x", and
     * later calls return that element. On a configuration failure it returns null and leaves the
     * cache empty, so the next call tries again.
     */
    public static Element getEmptyElement( )
    {
        if( e != null )
            return e;
        try
        {
            return e = DocumentBuilderFactory.newInstance( ).
                newDocumentBuilder( ).getDOMImplementation( ).
                createDocument( null, "x", null ).createElement( "p" );
        }
        catch( ParserConfigurationException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
            return null;
        }
    }

    /** JAXB <code>marshal</code>, returning XML for the JAXBElement as string */
    public static <T> String classToXml( JAXBElement<T> o )
    {
        // The context comes from the package of the wrapped value's class, so that package must
        // describe the value's type; a null value throws NullPointerException here.
        JAXBContext jaxbContext = getJAXBContext( o.getValue().getClass() );
        return classToXml(o, jaxbContext);
    }
    
    /** JAXB <code>marshal</code>, returning XML for the JAXBElement as string,
     * assuming that a specific JAXBContext is used.
     */
    public static String classToXml( Object o, JAXBContext jaxbContext )
    {
        StringWriter sw = new StringWriter( );
        Object subObject = o;
        if (subObject instanceof JAXBElement)
            subObject = ((JAXBElement)o).getValue();
        try
        {
            // The object passed in is marshalled as it is, wrapper included: a JAXBElement
            // supplies its own root tag, while a plain object must be a root element type known to
            // the context. A new Marshaller is created on every call.
            jaxbContext.createMarshaller().marshal( o, sw );
        }
        catch( JAXBException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
            return null;
        }
        return sw.toString();
    }
    
    /** JAXB <code>marshal</code>, returning XML for the given (non-JAXBElement) 
     * object as string, wrapped inside an element with given tag.
     */
    public static String classToXmlWrapped( String rootTag, Object o )
    {
        StringWriter sw = new StringWriter( );
        try
        {
            // Wraps the object under rootTag with an empty namespace URI, so a type without a root
            // element declaration can still be marshalled. For example, rootTag "item" yields
            // <item>…</item>, and the declared type is the runtime class.
            JAXBElement je = new JAXBElement( new QName("", rootTag), o.getClass(), o );
            Marshaller m = getJAXBContext( o.getClass() ).createMarshaller();
            m.marshal(je, sw);
        }
        catch( JAXBException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
            return null;
        }
        return sw.toString();
    }

    /** Unmarshals an object using JAXB, given the class and XML of a 
     * (non-JAXBElement) object.
     */
    @SuppressWarnings("unchecked")
    public static <T> T xmlToClass( Class<T> theClass, String xml )
    {
        // A null from xmlToClassElement, for null input or a failed unmarshal, becomes null here
        // instead of a NullPointerException.
        JAXBElement<T> element = xmlToClassElement( theClass, xml );
        return element != null ? element.getValue() : null;
    }

    /** Unmarshals an object using JAXB, given the class and XML of a 
     * JAXBElement object.
     */
    @SuppressWarnings("unchecked")
    public static <T> JAXBElement<T> xmlToClassElement( Class<T> theClass, String xml )
    {
        // Null input returns before any context or Unmarshaller is touched.
        if( xml == null )
        {
            return null;
        }
        StringReader sr = new StringReader( xml );
        try
        {
            JAXBContext jaxbContext = getJAXBContext( theClass );
            // Reuses this thread's Unmarshaller for the context, creating and storing it on first
            // use; no lock is needed because the map belongs to the current thread.
            Map<JAXBContext, Unmarshaller> unmarshallers = localUnmarshallers.get();
            Unmarshaller unmarshaller = unmarshallers.get(jaxbContext);
            if (unmarshaller == null)
            {
                unmarshaller = jaxbContext.createUnmarshaller();
                unmarshallers.put(jaxbContext,unmarshaller);
            }
            // Requires the XML root to unmarshal into a JAXBElement; if the root maps to an
            // annotated root class instead, this cast throws ClassCastException, which is not
            // caught.
            return (JAXBElement<T>)unmarshaller.unmarshal( sr );
        }
        catch( UnmarshalException ex )
        {
            // Both handlers log only the message and fall through to return null.
            // UnmarshalException is a subclass of JAXBException, so it must be caught first.
            VidiLogger.log( ClassToXML.class, ex.getMessage() );
        }
        catch( JAXBException ex )
        {
            VidiLogger.log( ClassToXML.class, ex.getMessage() );
        }
        return null;
    }

    /** Uses XML Transform to translate (format!) the original XML
     according to the transform given in the second argument.
     */
    public static Document applyTransform( String original, String transform )
    {
        // A new factory is created and the stylesheet is compiled on every call; this is separate
        // from the cache used by transformXml.
        TransformerFactory tf = TransformerFactory.newInstance( );
        Document transformed = null;
        try
        {
            Transformer transformer = 
                tf.newTransformer( new StreamSource( new StringReader( transform ) ) );
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance( );
            DocumentBuilder builder = null;
            try
            {
                factory.setNamespaceAware( true );
                builder = factory.newDocumentBuilder( );
                transformed = builder.newDocument( );
            }
            catch( ParserConfigurationException ex )
            {
                VidiLogger.log( ClassToXML.class, ex );
                return null;
            }
            // The transform writes into the empty document created above, and that document is
            // what the method returns.
            DOMResult domResult = new DOMResult( transformed );
            transformer.transform( new StreamSource( 
                new StringReader( original ) ), domResult );
        }
        catch( TransformerConfigurationException ex )
        {
            // If the stylesheet fails to compile, the method logs and returns the null that
            // transformed still holds, because no document has been built yet. Other failures,
            // including transform errors, also return null.
            VidiLogger.log( ClassToXML.class, ex.getMessage() );
        }
        catch( Exception ex )
        {
            VidiLogger.log( ClassToXML.class, ex.getMessage() );
            return null;
        }
        return transformed;
    }
    /** Simple translation between Document and String representation */
    public static String documentToString( Document document )
    {
        // The identity transformer copies the DOM to text with default output properties: no
        // indentation, and the XML declaration is included.
        TransformerFactory tf = TransformerFactory.newInstance( );
        Transformer transformer = null;
        try
        {
            transformer = tf.newTransformer();
        }
        catch( TransformerConfigurationException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
            return null;
        }
        DOMSource source = new DOMSource( document );
        StringWriter sw = new StringWriter( );
        try
        {
            transformer.transform( source, new StreamResult( sw ) );
        }
        catch( TransformerException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
            return null;
        }
        return sw.toString( );
    }

    /** Kind of ugly way of cloning JAXB objects */
    public static <T> T clone( Class<T> className, T value )
    {
        // The element name is the simple class name with "Type" replaced by "Document", for
        // example OrderType becomes OrderDocument; replace changes every occurrence, so
        // TypeListType becomes DocumentListDocument.
        QName qName = new QName("http://xml.velsanix.com/schema/velsanix", className.getSimpleName().replace("Type", "Document"));
        JAXBElement<T> original = new JAXBElement<T>(qName,className, null, value);
        String xml = classToXml( original );
        // The copy is made by marshalling to text and unmarshalling again, so everything JAXB maps
        // is deeply copied. If unmarshalling fails, getValue is called on null and throws
        // NullPointerException.
        return xmlToClassElement(original.getDeclaredType(), xml).getValue();
    }

    /** Performs an XSLT transform on the incoming XML.
        <p>
        The stylesheet is a named resource, looked up through the class of
        <code>root</code>; the prepared transformer is cached per resource name.
     */
    @SuppressWarnings("static-access")
    public static String transformXml( String src, Object root, String resourcename )
    {
        javax.xml.transform.Transformer tf = null;
        // Lookup and compilation both run under the map lock, so a given resource is compiled at
        // most once at a time. A failed compile is not stored and is retried on the next call.
        synchronized( transformerMap )
        {
            if( ( tf = transformerMap.get( resourcename ) ) == null )
            {
                try
                {
                    TransformerFactory tff = TransformerFactory.newInstance();
                    tf = tff.newTransformer(
                        new javax.xml.transform.stream.StreamSource(
                            root.getClass().getResource(resourcename).openStream() ) );
                    transformerMap.put( resourcename, tf );
                }
                catch( javax.xml.transform.TransformerConfigurationException ex )
                {
                    VidiLogger.log( ClassToXML.class, ex );
                }
                catch( IOException ex )
                {
                    VidiLogger.log( ClassToXML.class, ex );
                }
            }
        }
        if( tf == null )
            return null;
        // A JAXP Transformer must not be used by several threads at once, so each use locks the
        // shared instance. reset clears parameters and output properties left by earlier use.
        synchronized( tf )
        {
            tf.reset();
            try
            {
                // The full input and output text is logged at FINE level.
                VidiLogger.log( ClassToXML.class, Level.FINE, "T:input is "+src );
                StringWriter sw = new StringWriter( );
                tf.transform( new javax.xml.transform.stream.StreamSource( new StringReader( src ) ), 
                    new javax.xml.transform.stream.StreamResult( sw ) );
                VidiLogger.log( ClassToXML.class, Level.FINE, "T:output is "+sw );
                return sw.toString( );
            }
            catch( javax.xml.transform.TransformerException ex )
            {
                VidiLogger.log( ClassToXML.class,  ex );
                return null;
            }
        }
    }

    /** Performs an XSLT transform (see {@link #transformXml}) on the incoming
        XML and unmarshals the result into the given class.
     */
    public static <T> T transformXmlClass( Class<T> theClass, String src, Object root, String resourcename )
    {
        // A failed transform returns null without trying to unmarshal.
        String sw = transformXml( src, root, resourcename );
        if( sw == null )
            return null;
        return xmlToClass( theClass, sw );
    }

    /** Marshals the given JAXBElement, performs an XSLT transform (see
        {@link #transformXml}) on it and unmarshals the result into the given class.
     */
    public static <T> T transformXmlClass( Class<T> theClass, Object src, Object root, String resourcename )
    {
        // src is cast to JAXBElement, so any other object throws ClassCastException before
        // marshalling.
        return transformXmlClass( theClass, classToXml( (JAXBElement<T>)src ), root, resourcename );
    }
    /** Returns a list of expanding comma-separated entries */
    public static List<String> expandComma( List<String> fields )
    {
        // A null list gives an empty list. StringTokenizer skips empty tokens and keeps spaces, so
        // ["a,b", "c,, d"] gives [a, b, c, " d"]; a null element throws NullPointerException.
        ArrayList<String> rc = new ArrayList<String>();
        if( fields == null )
            return rc;
        for( String s : fields )
        {
            StringTokenizer st = new StringTokenizer( s, "," );
            while( st.hasMoreTokens() )
                rc.add( st.nextToken( ) );
        }
        return rc;
    }

    /**
     * Wrapper around a DOM Document; the protected constructor means callers outside the package
     * or subclasses obtain one through newDocument or readDocument.
     */
    public static class MyDocument
    {
        Document doc;

        /**
         * Pairs an element with its owning document, so that new children are created by the same
         * document they are appended to.
         */
        public static class MyElement
        {
            /** The node inside all this */
            Element node;
            /** The containing document, used for creating new elements */
            Document doc;

            protected MyElement( Document doc, Element node )
            {
                this.doc = doc;
                this.node = node;
            }
            public MyElement setTextContent( String value )
            {
                node.setTextContent( value );
                return this;
            }
            public MyElement setAttribute( String name, String value )
            {
                node.setAttribute( name, value );
                return this;
            }
            /**
             * Attributes are given as name and value pairs. The loop stops before the last index,
             * so an odd trailing name is ignored: ("a", "1", "b") sets only a="1". Returns a
             * wrapper for the new child, so further chained calls build one level deeper.
             */
            public MyElement appendElement( String name, String...attributeKeyValue )
            {
                Element e = doc.createElement( name );
                for( int i = 0; i < attributeKeyValue.length - 1; i += 2 )
                    e.setAttribute( attributeKeyValue[ i ], attributeKeyValue[ i + 1 ] );
                this.node.appendChild( e );
                return new MyElement( doc, e );
            }
            /**
             * With a null tagName, only direct children that are elements are returned. With a
             * name, getElementsByTagName searches descendants at every depth in document order.
             * The live NodeList is copied into an array, so the result does not change with later
             * DOM edits.
             */
            public MyElement[] getElements( String tagName )
            {
                List<MyElement> rc = new LinkedList<MyElement>();
                NodeList nl = tagName == null ? node.getChildNodes() : node.getElementsByTagName( tagName );
                for( int i = 0; i < nl.getLength(); i++ )
                {
                    Node n = nl.item( i );
                    if( n instanceof Element )
                        rc.add( new MyElement( doc, (Element)n ) );
                }
                return rc.toArray( new MyElement[ 0 ] );
            }
            public String getAttribute( String key )
            {
                // DOM returns an empty string, not null, when the attribute is absent.
                return node.getAttribute( key );
            }

            public void removeElement( MyElement element )
            {
                // The element must be a direct child of this node; otherwise DOM throws a
                // DOMException.
                this.node.removeChild( element.node );
            }

            public void replaceElement( MyElement oldElement, MyElement newElement )
            {
                // DOM's replaceChild takes the new node first and the old node second; oldElement
                // must be a direct child of this node.
                this.node.replaceChild( newElement.node, oldElement.node );
            }
        }
        protected MyDocument( Document doc )
        {
            this.doc = doc;
        }
        public Document getDoc()
        {
            return doc;
        }
        /** Returns the root element */
        public MyElement getElement()
        {
            // Returns a new wrapper on each call, around the document's current root element.
            return new MyElement( doc, doc.getDocumentElement() );
        }
        @Override
        public String toString()
        {
            try
            {
                // Produces indented output, with the indent width left to the transformer
                // implementation, and returns null on failure.
                Transformer tf = TransformerFactory.newInstance().newTransformer();
                tf.setOutputProperty( OutputKeys.INDENT, "yes" );
                StringWriter sw = new StringWriter();
                tf.transform(
                    new javax.xml.transform.dom.DOMSource( doc ),
                    new javax.xml.transform.stream.StreamResult( sw ) );
                return sw.toString();
            }
            catch( TransformerException ex )
            {
                VidiLogger.log( ClassToXML.class, ex );
                return null;
            }
        }

        /**
         * Same serialization as toString, but written to the stream with errors passed to the
         * caller; the stream is not closed here.
         */
        public void write( OutputStream os ) throws TransformerConfigurationException, TransformerException
        {
            Transformer tf = TransformerFactory.newInstance().newTransformer();
            tf.setOutputProperty( OutputKeys.INDENT, "yes" );
            tf.transform(
                new javax.xml.transform.dom.DOMSource( doc ),
                new javax.xml.transform.stream.StreamResult( os ) );
        }
    }

    public static MyDocument newDocument( String name, String namespace )
    {
        try
        {
            // The root element is named name in the given namespace, or in no namespace when
            // namespace is null; a configuration failure logs and returns null.
            return new MyDocument( DocumentBuilderFactory.newInstance()
                .newDocumentBuilder().getDOMImplementation()
                .createDocument( namespace, name, null ) );
        }
        catch( ParserConfigurationException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
            return null;
        }
    }

    public static MyDocument newDocument( String name )
    {
        return newDocument( name, null );
    }

    public static MyDocument readDocument( InputStream is )
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // These two SAX features turn off expansion of external general and parameter entities
            // before parsing. Parse and I/O errors are logged through java.util.logging at SEVERE,
            // configuration errors through VidiLogger, and all three return null.
            factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            return new MyDocument( factory
                .newDocumentBuilder().parse( is ) );
        }
        catch( SAXException ex )
        {
            Logger.getLogger(ClassToXML.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch( IOException ex )
        {
            Logger.getLogger(ClassToXML.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch( ParserConfigurationException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
        }
        return null;
    }

    /**
     * Index of the lookup scheme that last succeeded in getBean, shared by all callers; 0 means
     * the fully qualified class name.
     */
    static int method = 0;
    static <T> T getBean( Class<T> theClass, int method )
    {
        String name = theClass.getName();
        // Any value other than 1 or 2, including 0, leaves the fully qualified class name
        // unchanged.
        switch( method )
        {
            // Short class name, with Remote/Local suffixes mapped to JNDI names.
            case 1:
            {
                // Example: com.example.OrderServiceRemote becomes OrderServiceRemote and then
                // OrderService/remote; a name ending in Local becomes OrderService/Local. Case 2
                // adds a prefix, giving VelsanixAPP/OrderService/remote.
                if( name.indexOf( '.' ) != -1 )
                    name = name.substring( name.lastIndexOf( '.' ) + 1 );
                if( name.endsWith( "Remote" ) )
                    name = name.substring( 0, name.length() - 6 ) + "/remote";
                if( name.endsWith( "Local" ) )
                    name = name.substring( 0, name.length() - 5 ) + "/Local";
                break;
            }
            // As above, prefixed with the application name
            case 2:
            {
                if( name.indexOf( '.' ) != -1 )
                    name = name.substring( name.lastIndexOf( '.' ) + 1 );
                if( name.endsWith( "Remote" ) )
                    name = name.substring( 0, name.length() - 6 ) + "/remote";
                if( name.endsWith( "Local" ) )
                    name = name.substring( 0, name.length() - 5 ) + "/Local";
                name = "VelsanixAPP/" + name;
                break;
            }
        }
        try
        {
            // A new InitialContext is made for each lookup. The cast is unchecked, so an object of
            // the wrong type fails only where the caller uses it.
            return (T) (new InitialContext().lookup( name ));
        }
        catch( NamingException ex )
        {
            VidiLogger.log( ClassToXML.class, Level.SEVERE, "not found: "+name );
            return null;
        }
    }
    /**
     * Time of the first getBean call. The 30-minute retry window counts from this moment for all
     * later calls, so once it has passed, a failed lookup makes one pass, sleeps 5 seconds and
     * returns null.
     */
    static long startup = 0;
    public static <T> T getBean( Class<T> theClass )
    {
        if( startup == 0 )
            startup = System.currentTimeMillis();
        do
        {
            // Tries the remembered scheme first, then schemes 0, 1 and 2 in order, remembering the
            // first one that works. If all fail, it waits 5 seconds and repeats, so a caller can
            // be blocked for up to about 30 minutes.
            T rc = getBean( theClass, method );
            if( rc != null )
                return rc;
            for( int i = 0; i < 3; i++ )
            {
                rc = getBean( theClass, i );
                if( rc != null )
                {
                    method = i;
                    return rc;
                }
            }
            try
            {
                Thread.sleep( 5000 );
            }
            catch( InterruptedException ex )
            {
                // Restores the interrupt flag before giving up, so code further up can still see
                // the interruption.
                Thread.currentThread().interrupt();
                return null;
            }
        }
        while( System.currentTimeMillis() < startup + 30 * 60 * 1000 );
        return null;
    }

    /** Return current date as XML Calendar */
    public static XMLGregorianCalendar xmlNow()
    {
        // Uses the current time in the default time zone, with millisecond precision.
        return datatypeFactory.get().newXMLGregorianCalendar(new GregorianCalendar( ));
    }

    /**
     * Each thread gets its own DatatypeFactory. If creation fails, the first get in that thread
     * throws RuntimeException.
     */
    private static final ThreadLocal<DatatypeFactory> datatypeFactory = new ThreadLocal<DatatypeFactory>()
    {
        @Override
        protected DatatypeFactory initialValue() {
            try {
                return DatatypeFactory.newInstance();
            } catch (DatatypeConfigurationException ex) {
                VidiLogger.log(ClassToXML.class, Level.SEVERE, "Couldn't create the datatype factory");
                throw new RuntimeException("Couldn't create datatype factory",ex);
            }
        }
    };
    /** Converts date to normalized XML Calendar (i.e. UTC time zone) */
    public static XMLGregorianCalendar normalizeDate( XMLGregorianCalendar calendar )
    {
        // normalize returns a new calendar converted to UTC; for example, 23:00:00+03:00 becomes
        // 20:00:00Z on the same day. A null calendar throws NullPointerException.
        return calendar.normalize();
    }
    /** Converts date to normalized XML Calendar (i.e. UTC time zone) */
    public static XMLGregorianCalendar normalizeDate( Date date )
    {
        // A null date makes xmlDate return null, and normalizing that throws NullPointerException.
        XMLGregorianCalendar calendar = xmlDate( date );
        return normalizeDate( calendar );
    }
    /** Converts from Date to normalized XML string format */
    public static String xmlDateToString( Date date )
    {
        return normalizeDate( xmlDate( date ) ).toXMLFormat( );
    }
    /** Converts from any XML string date format to normalized XML string
     * format.
     */
    public static String xmldateToString( String representation )
    {
        // xmlDate(String) returns null for text it cannot parse, so bad input throws
        // NullPointerException here instead of returning null.
        return normalizeDate( xmlDate( representation ) ).toXMLFormat( );
    }
    /** Converts Date to XML Calendar in the default time zone. Returns null if
     * given a null.
     */
    public static XMLGregorianCalendar xmlDate( Date date )
    {
        return xmlDate( date, null );
    }
    /** Converts Date to XML Calendar, setting given time zone. */
    public static XMLGregorianCalendar xmlDate( Date date, TimeZone timeZone )
    {
        if( date == null )
            return null;
        // The calendar starts in the default zone; timeZone changes only the offset written into
        // the XML value, not the instant it represents.
        GregorianCalendar gcal = new GregorianCalendar( );
        if( timeZone != null )
            gcal.setTimeZone( timeZone );
        gcal.setTimeInMillis( date.getTime() );
        return datatypeFactory.get().newXMLGregorianCalendar( gcal );
    }
    /** Converts String to XML Calendar. Null-safe, doesn't throw exception. */
    public static XMLGregorianCalendar xmlDate( String representation )
    {
        XMLGregorianCalendar date = null;
        try
        {
            // Invalid lexical form throws IllegalArgumentException and null throws
            // NullPointerException; both are swallowed, so the result is null.
            date = datatypeFactory.get().newXMLGregorianCalendar( representation );
        }
        catch( IllegalArgumentException ex )
        {
        }
        catch( NullPointerException ex )
        {
        }
        return date;
    }
    /** Converts String to XML Duration.
     * @param representation Duration as a String (i.e. "PT5M30.5S" for 5 minutes, 30.5 seconds)
     * @return Java object representing the duration, or <code>null</code> if the format could not be parsed */
    public static Duration xmlDuration( String representation )
    {
        Duration duration = null;
        try
        {
            // Unlike xmlDate(String), parse errors are logged before null is returned; null input
            // is swallowed silently.
            duration = datatypeFactory.get().newDuration( representation );
        }
        catch( IllegalArgumentException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
        }
        catch( NullPointerException ex )
        {
        }
        return duration;
    }

    /**
     * Zero-offset zone shared by dateToTimestamp and timestampToDate.
     */
    static SimpleTimeZone utc = new SimpleTimeZone( 0, "UTC" );
    /** Converts Date to java.sql Timestamp with millisecond precision
     * stored in the nanosecond field.
     * <p>Assumes UTC time zone.
    */
    public static java.sql.Timestamp dateToTimestamp( Date date )
    {
        if( date == null )
            return null;
        Calendar gcal = new GregorianCalendar( utc );
        gcal.setTime( date );
        // The fields are read in UTC and passed to the deprecated Timestamp constructor, which
        // interprets them in the JVM default zone. The Timestamp therefore shows the UTC
        // wall-clock time of date. The year is counted from 1900, and nanos are milliseconds times
        // 1000000, so 123 ms becomes 123000000.
        return new java.sql.Timestamp( 
            gcal.get( GregorianCalendar.YEAR ) - 1900, 
            gcal.get( GregorianCalendar.MONTH ), 
            gcal.get( GregorianCalendar.DAY_OF_MONTH ), 
            gcal.get( GregorianCalendar.HOUR_OF_DAY ), 
            gcal.get( GregorianCalendar.MINUTE ), 
            gcal.get( GregorianCalendar.SECOND ), 
            gcal.get( GregorianCalendar.MILLISECOND ) * 1000000 );
    }
    /** Converts java.sql Timestamp to a Date, keeping millisecond precision.
     * <p>Assumes UTC time zone.
     */
    public static Date timestampToDate( java.sql.Timestamp ts )
    {
        if( ts == null )
            return null;
        Calendar gcal = new GregorianCalendar( utc );
        // Reads fields through the deprecated getters, which use the default zone, and sets them
        // in a UTC calendar, reversing dateToTimestamp. Precision below one millisecond is
        // dropped: 123456789 ns becomes 123 ms.
        gcal.set( GregorianCalendar.YEAR, ts.getYear() + 1900 );
        gcal.set( GregorianCalendar.MONTH, ts.getMonth() );
        gcal.set( GregorianCalendar.DATE, ts.getDate() );
        gcal.set( GregorianCalendar.HOUR_OF_DAY, ts.getHours() );
        gcal.set( GregorianCalendar.MINUTE, ts.getMinutes() );
        gcal.set( GregorianCalendar.SECOND, ts.getSeconds() );
        gcal.set( GregorianCalendar.MILLISECOND, ts.getNanos() / 1000000 );
        return gcal.getTime();
    }
    /** Parses a date in the form yyyyMMdd'T'HHmm; returns null if it can't be parsed. */
    public static Date parseDate( String dateString )
    {
        // A new formatter is built for each call, and it parses in the default time zone: eight
        // digits of date, a literal T, then four digits of hours and minutes. parse reads from the
        // start, so trailing text is ignored; null input throws NullPointerException, which is not
        // caught.
        SimpleDateFormat format = new SimpleDateFormat( "yyyyMMdd'T'HHmm" );
        try
        {
            return format.parse( dateString );
        }
        catch( ParseException ex )
        {
            return null;
        }
    }

    /** Replaces first character with upper case. Returns the string unchanged
     * if the argument is null or an empty string.
     */
    public static String upperFirst( String s )
    {
        if( s == null || s.isEmpty( ) )
            return s;
        // "name" becomes "Name"; the uppercase conversion uses the default locale.
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }
    /** Converts the given JAXB object to json string.
     */
    public static String classToJson( JAXBElement input )
    {
        try
        {
            // A Jackson 1.x mapper is built on each call with JAXB annotations used for property
            // names. Only the wrapped value is written, so the JAXBElement's element name is not
            // in the output.
            ObjectMapper mapper = new ObjectMapper();
            AnnotationIntrospector introspector = new JaxbAnnotationIntrospector();
            mapper.getDeserializationConfig().setAnnotationIntrospector( introspector );
            mapper.getSerializationConfig().setAnnotationIntrospector( introspector );
            return mapper.writeValueAsString( input.getValue() );
        }
        catch( IOException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
            return null;
        }
    }
    /** Converts the given json string to JAXB object.
     */
    public static <T> T jsonToClass( Class<T> type, String json )
    {
        try
        {
            ObjectMapper mapper = new ObjectMapper();
            AnnotationIntrospector introspector = new JaxbAnnotationIntrospector();
            mapper.getDeserializationConfig().setAnnotationIntrospector( introspector );
            mapper.getSerializationConfig().setAnnotationIntrospector( introspector );
            // Jackson's parse exceptions are IOExceptions, so malformed JSON is logged and gives
            // null as well.
            return mapper.readValue( json, type );
        }
        catch( IOException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
            return null;
        }
    }
    public static Pair<String, String > getExtension( String uri )
    {
            if ( uri == null )
                return new Pair<String, String>(null,null);
            // The query is cut only when the "?" comes after the last slash. For example,
            // "dir/file.tar.gz?x=1" gives ("dir/file.tar", "gz").
            int questionMark = uri.indexOf( '?', uri.lastIndexOf( '/' ) + 1 );
            if (questionMark != -1)
                uri = uri.substring( 0, questionMark);
            int slash = uri.lastIndexOf( '/' ) + 1;
            // The dot is searched only after the last slash, so "dir.d/file" gives ("dir.d/file",
            // null), and "file." gives ("file", "").
            int period = uri.substring( slash ).lastIndexOf( '.' );
            if ( period != -1 )
            {
                period += slash;
                return new Pair<String, String>( uri.substring( 0, period ), uri.substring(period + 1) );
            }
            return new Pair<String, String>( uri, null );            
    }

    public static Pair<String, String> getExtensionNotNull( String uri )
    {
        Pair<String, String> rc = getExtension( uri );
        // Replaces null parts with empty strings, so a null uri gives ("", "").
        return new Pair<String, String>( 
                rc.getFirst() == null ? "" : rc.getFirst(),
                rc.getSecond() == null ? "" : rc.getSecond() );
    }

    public static XPathFactory getXPathFactory()
    {
        XPathFactory factory = XPathFactory.newInstance();
        try
        {
            // Support for these feature names varies by implementation, so an unsupported feature
            // is skipped and the factory is returned anyway.
            factory.setFeature( "http://apache.org/xml/features/validation/schema", false );
        }
        catch( XPathFactoryConfigurationException ex )
        {
        }
        try
        {
            factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
        }
        catch( XPathFactoryConfigurationException ex )
        {
        }
        return factory;
    }

    public static Document getDOMDocument( InputStream is )
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory
                    .newInstance();
            // Turns off validation, external DTD loading and external entity expansion before
            // parsing. Parse and I/O errors are logged; a configuration error returns null without
            // logging.
            factory.setValidating( false );
            factory.setSchema( null );
            factory.setFeature( "http://apache.org/xml/features/validation/schema", false );
            factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
            factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            DocumentBuilder builder = factory.newDocumentBuilder( );
            return builder.parse( is );
        }
        catch( SAXException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
        }
        catch( IOException ex )
        {
            VidiLogger.log( ClassToXML.class, ex );
        }
        catch( ParserConfigurationException ex )
        {
        }
        return null;
    }
}
