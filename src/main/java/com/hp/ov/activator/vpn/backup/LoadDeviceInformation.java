/*
 * Builds the DeviceInformation for one named network element by combining inventory lookups with
 * an XML register file. getDeviceInformation parses the register on every call, then reads the
 * element, its vendor and its element type from the database and uses them to fill a BackupURL. It
 * walks the Device entries in document order and takes the first one that matches and has a row in
 * its Bean class. The Param entries of that Device name getter methods, which are called on that
 * row to fill the login, the passwords and the extended properties. Every failure is printed and
 * returns null, and so does finding no usable entry.
 */
package com.hp.ov.activator.vpn.backup;

import com.hp.ov.activator.cr.inventory.ElementType;
import com.hp.ov.activator.cr.inventory.NetworkElement;
import com.hp.ov.activator.cr.inventory.Vendor;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.sql.Connection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Class that loads the information about the devices from an xml file.
 * Returns a DeviceInformation containing:<br>
 * - BackupDriver that implements the connection with the device.<br>
 * - List of supported memoryTypes<br>
 * - AccessProperties that are used in the connection with the device.<br>
 * All this information is returned in a DeviceInformation object with the address and name given.<br>
 */
public class LoadDeviceInformation {
    
    /**
     * Fixed port set on every BackupURL built here.
     */
    private static final int BACKUP_PORT = 69;
    
    private static final String REGISTER_DEFAULT = "deviceRegister.xml";
    
    private static final String ALL = "*";
    private static final String DEVICES = "Devices";
    private static final String DEVICE = "Device";
    private static final String PARAMS = "Params";
    private static final String PARAM = "Param";
    private static final String DRIVER = "Driver";
    private static final String NAME = "name";
    private static final String VALUE = "value";
    private static final String MANUFACTURER = "manufacturer";
    private static final String TYPE  = "type";
    private static final String MODEL = "model";
    
    private static final String LOGIN = "login";
    private static final String PASSWORD = "password";
    private static final String ENABLE_PASSWORD = "enablePassword";

    private static final String BACKUP_PROTOCOL = "backup";
 
    private static final String BEAN = "Bean";
    
    /**
     * Path of the register file. It is read anew on each call, so changes to the file take effect
     * without a new instance.
     */
    protected String deviceRegister;
    public LoadDeviceInformation(String deviceRegister) {
        this.deviceRegister = deviceRegister;
    }

    public DeviceInformation getDeviceInformation(Connection conn, String name) {
        DocumentBuilderFactory factory;
        DocumentBuilder builder;
        Document doc = null;
        InputSource input = null;
        InputStream inStream = null;
        NodeList devices = null;

            try {
                inStream = new FileInputStream(new File(deviceRegister));
                input = new InputSource(inStream);
                inStream = null;

                factory = DocumentBuilderFactory.newInstance();
                // external entities in the register are not resolved
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setExpandEntityReferences(false);
                builder = factory.newDocumentBuilder();
                doc = builder.parse(input);
                input = null;

                devices = doc.getElementsByTagName(DEVICE);
            
             Element device = null;
            String manufacturer = null;
            String type = null;
            String model = null;
            String bean = null;
            NodeList params = null;
            
            BackupURL backUrl = new BackupURL();
            
            // Every device is given all three memory types, whatever the register says.
            MemoryType[] memoryTypes = MemoryType.getAllMemoryTypes();
            AccessProperties ap = new AccessProperties();
            ExtAccessProperties exAccesProp = new ExtAccessProperties();
            
            // Only the first element from the name lookup is used. If the lookup yields none, the
            // exception that follows is caught below and null is returned.
            NetworkElement networkElement = NetworkElement.findByName(conn, name)[0];
            
            Vendor vendor = Vendor.findByPrimaryKey(conn, networkElement.getVendor());
            // metype supplies the value compared with an entry's type, and memodel the value
            // compared with its model.
            ElementType metype = ElementType.findByPrimaryKey(conn, networkElement.getElementtype());
            ElementType memodel = ElementType.findByPrimaryKey(conn, networkElement.getElementtype());
            
           // The element's key, later passed to the bean's findByPrimaryKey.
           String pk = networkElement.getPrimaryKey();
           
           //Construimos la backUrl con los datos correspondientes
           
           backUrl.setManufacturer(networkElement.getVendor());
           backUrl.setType(metype.getType());
           backUrl.setModel(memodel.getType());
           backUrl.setIdentifier(name);
           backUrl.setHost(networkElement.getIp());  
           backUrl.setPort(BACKUP_PORT);

            String paramName;
            String getterName;
            Element param;
            Class beanClass;
            Method method;
            Object datos;

        for (int i = 0; i < devices.getLength();i++) {

                manufacturer = null;
                type = null;
                model = null;

                device = (Element) devices.item(i);

                // Every Device entry needs a manufacturer element with text. A missing or empty
                // one throws, and the whole call returns null. The same applies to a type or model
                // tag that is present but empty.
                manufacturer =  device.getElementsByTagName(MANUFACTURER).item(0).getFirstChild().getNodeValue();
                
                if (device.getElementsByTagName(TYPE).getLength() != 0) { 
                     type =  device.getElementsByTagName(TYPE).item(0).getFirstChild().getNodeValue(); 
                }
                
                if (device.getElementsByTagName(MODEL).getLength() != 0) {
                     model =  device.getElementsByTagName(MODEL).item(0).getFirstChild().getNodeValue(); 
                }
                
                // The most specific tag decides the match. A model must equal the model value, and
                // a type counts only when there is no model. For example, an entry with type
                // "router" and no model matches an element whose type is "router". An entry with a
                // model that differs never falls back to its type or manufacturer.
                if ((model !=null &&  model.equals(memodel.getType())) ||  (model==null && type != null && type.equals(metype.getType())) || (model==null && type== null && manufacturer.equals(vendor.getVendorname()))) {
                    
                    bean = device.getElementsByTagName(BEAN).item(0).getFirstChild().getNodeValue();  
                    // params is null when the entry has no Param elements, and the loop below
                    // then sets no property.
                    params = device.getElementsByTagName(PARAM).item(0) == null ? null: device.getElementsByTagName(PARAM);
                    
                    System.out.println("el bean es: "+bean);
                    
                    // The Bean class must have a static findByPrimaryKey(Connection, String),
                    // which is why invoke is called with a null target. If the class or method
                    // cannot be found, the outer catch returns null.
                    beanClass = Class.forName(bean);
                    
                    method = beanClass.getMethod("findByPrimaryKey", new Class[]{Connection.class, String.class});
                    datos = method.invoke(null, new Object[]{conn, pk});
                    
                    // a device without a matching bean row falls through to the next register entry
                    if (datos != null){
                    
                    	// Each Param pairs a name attribute, which picks the target, with a value
                    	// attribute, which names a no-argument getter on the bean row.
                    	for (int j=0;params != null && j<params.getLength();j++){
                        
                        param = (Element) params.item(j);
                        paramName = param.getAttribute(NAME);
                        getterName = param.getAttribute(VALUE);
                    
                        try {
                    
                        // The names login, password and enablePassword fill the basic access
                        // properties. Any other name is stored as an extended property under that
                        // name.
                        if (paramName.equals(LOGIN)) {   
                            method = beanClass.getMethod(getterName, null);
                            ap.setLogin((String) method.invoke(datos, null));
                        }else if (paramName.equals(PASSWORD)) {
                            method = beanClass.getMethod(getterName, null);
                            ap.setPassword((String) method.invoke(datos, null));
                        }else if (paramName.equals(ENABLE_PASSWORD)) {
                            method = beanClass.getMethod(getterName, null);
                            ap.setEnablePassword((String) method.invoke(datos, null));
                        } else {
                            
                            method = beanClass.getMethod(getterName, null);
                            // The getter result is cast to String. A non-String value throws
                            // ClassCastException, which the outer catch turns into null.
                            exAccesProp.setProperty(paramName,(String) method.invoke(datos, null));
                        }
                        } catch (NoSuchMethodException nsm){
                            System.out.println("Method does not exist: " + nsm);
                            nsm.printStackTrace();
                            // A single missing getter discards the whole result instead of
                            // skipping that one Param.
                            return null;
                        }
                    
                    }
                
                    System.out.println("Url"+backUrl.toString());
                	// Returns on the first matching entry, so later entries are never examined.
                	return new DeviceInformation(name, backUrl, memoryTypes, ap, exAccesProp);
                    }
                } 
            }
            
        } catch (Exception exc) {
            System.out.println("Error loading classes (" + exc + ")");
            exc.printStackTrace();
            return null;
        }

        // Reached when no entry matches or when each matching entry's bean has no row for this
        // key.
        return null;
    }

}
