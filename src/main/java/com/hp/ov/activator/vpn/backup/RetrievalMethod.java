package com.hp.ov.activator.vpn.backup;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

public class RetrievalMethod implements Serializable
{
 private static final long serialVersionUID = 42L;

     protected String RetrievalName;
     private static final String desc_RetrievalName = "Method of back-up retrieval\n";

     protected String Description;
     private static final String desc_Description = "Description of the retrieval method\n";

     
     /**
      * Constructor
      */
    public RetrievalMethod() {}


   /**
    * Constructor
    * @param RetrievalName 
    * @param Description 
    */
    public RetrievalMethod(String RetrievalName, String Description)
    {
     
     this.RetrievalName = RetrievalName;
     this.Description = Description;
     
    }


   /**
    * Set the retrievalname for RetrievalMethod
    * @param RetrievalName 
    */
   public void setRetrievalname(String RetrievalName)
   {
           this.RetrievalName = RetrievalName;
   }
   
   /**
    * Get the retrievalname for RetrievalMethod
    * @return retrievalname
    */
   public String getRetrievalname()
   {
           return this.RetrievalName;
   }

   public String getRetrievalnameDescription() { return desc_RetrievalName; }

   /**
    * Set the description for RetrievalMethod
    * @param Description 
    */
   public void setDescription(String Description)
   {
           this.Description = Description;
   }
   
   /**
    * Get the description for RetrievalMethod
    * @return description
    */
   public String getDescription()
   {
           return this.Description;
   }

   public String getDescriptionDescription() { return desc_Description; }


    /**
     * The retrieval name is the primary key; setPrimaryKey and setRetrievalname change the same
     * field.
     */
    public String getPrimaryKey() { return RetrievalName; }
    public void setPrimaryKey(String primaryKey) { this.RetrievalName = primaryKey; }


    /**
     * This throws NullPointerException while no retrieval name is set.
     */
    public int hashCode() { return RetrievalName.hashCode(); }

    public String toString() { return getPrimaryKey() + ""; }

    /**
     * Insert this RetrievalMethod entity into database
     * @param con the database connection
     * @exception SQLException on database exception
     */
    public void store(Connection con) throws SQLException {
        PreparedStatement pstmt = null;

        // When the connection starts in auto-commit mode, the insert and the extended attribute
        // rows run as one transaction, and the finally block commits and turns auto-commit back
        // on; a caller that already manages its own transaction is left to commit itself.
        boolean changedAutoCommit = con.getAutoCommit();
        // Validation runs before auto-commit is changed, so a missing field fails without
        // touching the connection's state.
        validate(con);
        try {

            if (changedAutoCommit) con.setAutoCommit(false);

            pstmt = con.prepareStatement("insert into retrievalmethod (RetrievalName" +
 ", Description" +
 ") values (?, ?)");

            if (getRetrievalname()==null)
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            else
                pstmt.setString(1, getRetrievalname());
            if (getDescription()==null)
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            else
                pstmt.setString(2, getDescription());


            pstmt.executeUpdate();
            // Extended attributes are stored under this object's primary key, so the key must
            // already be set.
            storeExtendedAttributes(con, "com.hp.ov.activator.vpn.backup.RetrievalMethod", extattr);
            
        }catch (SQLException ex) {
            // The rollback comes before the finally block's commit, so after a failure that commit
            // has nothing left to write.
            if (changedAutoCommit) con.rollback();
            throw ex;

        }finally{
            if (changedAutoCommit) {
                con.commit();
                con.setAutoCommit(true);
            }
            if (pstmt != null) pstmt.close();
        }



    }

    /**
     * Update the corresponding RetrievalMethod in the databse
     * @param con the database connection
     * @exception SQLException on database exception
     */
    public void update(Connection con) throws SQLException {

        PreparedStatement pstmt = null;
        boolean changedAutoCommit = con.getAutoCommit();
        // The same checks as for store apply, so an update cannot clear the description.
        validate(con);
        try {

            if (changedAutoCommit) con.setAutoCommit(false);

        pstmt = con.prepareStatement("update retrievalmethod set Description = ? where RetrievalName = ?");


        if (getDescription()==null) {
            pstmt.setNull(1, java.sql.Types.VARCHAR);
        } else {
            pstmt.setString(1, Description);
        }
        // The name is the key used to find the row and is never changed here; if no row matches,
        // nothing is updated and no error is raised.
        pstmt.setString(2, getRetrievalname());

        pstmt.executeUpdate();
        updateExtendedAttributes(con, "com.hp.ov.activator.vpn.backup.RetrievalMethod", extattr);

    }catch (SQLException ex) {
            if (changedAutoCommit) con.rollback();
            throw ex;

        }finally{
            if (changedAutoCommit) {
                con.commit();
                con.setAutoCommit(true);
            }
            if (pstmt != null) {
                pstmt.close();
            }
        }
    }

    /**
     * Delete the corresponding record from the database
     * @param con the database connection
     * @param primaryKey the primary key of the RetrievalMethod
     * @exception SQLException on database error
     */
    static public void delete(Connection con, String primaryKey) throws SQLException{

        PreparedStatement pstmt = null;
	boolean changedAutoCommit = con.getAutoCommit();
	try {
	    if (changedAutoCommit) con.setAutoCommit(false);
                    pstmt = con.prepareStatement("delete from retrievalmethod where RetrievalName = ?");
            pstmt.setString(1, primaryKey);
            pstmt.executeUpdate();
	    // Only instance attribute rows for this key are removed; class attribute definitions stay,
	    // since they are shared by the whole class.
	    deleteAllExtendedAttributes(con, primaryKey + "");
	} catch (SQLException ex) {
	    if (changedAutoCommit) con.rollback();
	    throw ex;
        } finally {
	    if(changedAutoCommit)
	    {
		con.commit();
		con.setAutoCommit(true);
	    }
	    if (pstmt != null) pstmt.close();
	}
    }

    /**
     * Find the RetrievalMethod for a given primary key
     * @param con the database connection
     * @param primaryKey the primary key
     * @return RetrievalMethod or null
     * @exception SQLException on database error
     */
    static public RetrievalMethod findByPrimaryKey(Connection con, String primaryKey) throws SQLException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            pstmt = con.prepareStatement("select retrievalmethod.RetrievalName, retrievalmethod.Description from retrievalmethod where retrievalmethod.RetrievalName = ?");
            pstmt.setString(1, primaryKey);
            rs = pstmt.executeQuery();

            // The name is the primary key, so at most one row can match.
            if (rs.next())
                return new RetrievalMethod(rs.getString(1), rs.getString(2));
            else
                return null;
        } finally {
            if (rs != null) rs.close();
            if (pstmt != null) pstmt.close();
        }

    }

    /** internal use
      * list all RetrievalMethod that match the criteria
      * @param con the database connection
      * @param cond criteria
      * @return Array of retrievalmethod or null
      * @exception SQLException on database error
      */
    static protected RetrievalMethod[] _execfindBy(Connection con, String cond) throws SQLException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {

            // cond is added to the SQL text as it stands, so it has to be a valid where clause for
            // the retrievalmethod table.
            if (cond != null)
                pstmt = con.prepareStatement("select retrievalmethod.RetrievalName, retrievalmethod.Description from retrievalmethod" + " where " + cond);
            else
                pstmt = con.prepareStatement("select retrievalmethod.RetrievalName, retrievalmethod.Description from retrievalmethod");

            rs =  pstmt.executeQuery();

            // An empty result gives null, not an empty array, so callers must check for null.
            if (rs.next()) {
                Vector<RetrievalMethod> v = new Vector<RetrievalMethod>();

                do {
                    v.addElement(new RetrievalMethod(rs.getString(1),rs.getString(2)));
                } while (rs.next());

                RetrievalMethod[] arr = new RetrievalMethod[v.size()];
                v.copyInto(arr);
                return arr;
            } else
                return null;

        }finally{
            if (rs != null) rs.close();
            if (pstmt != null) pstmt.close();
        }

    }

    /** get all RetrievalMethod
      * @param con the database connection
      * @return Array of retrievalmethod or null
      * @exception SQLException on database error
      */
    static public RetrievalMethod[] findAll(Connection con) throws SQLException {
        return _execfindBy(con, null);
    }
    
    /**
     * 
     * this class is defined for extended attributes
     *
     */
    protected class ExtendedAttribute implements Serializable {
	String name;
	String value;
	String type; // "I" instance, "P" primary key, "C" class, "N" new class attribute
	boolean isNew;
	
	ExtendedAttribute(String name, String value, String type, boolean isNew){
	    this.name = name;
	    this.value = value;
	    this.type = type;
	    this.isNew = isNew;
	}
    }

    protected HashMap<String,ExtendedAttribute>  extattr = new HashMap<String,ExtendedAttribute> ();
    
    /**
     * query the database to get all attributes related with this object
     * @param con the database connection
     * @return String[4][], row1 = names;row2=values; row3=types; row4=isNew
     * @exception SQLException on database error
     */
    public String[][] _getExtendedAttr (Connection con) throws SQLException 
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
	
        try 
        {
        	// Attributes are loaded from the database only while the map is empty; once anything
        	// has been set or loaded, later calls return the cached map without querying again.
        	if(extattr==null || extattr.size()==0){
        		//instance attributes
        		pstmt = con.prepareStatement("select Name, Value from instance_attributes where pk = ? and type = 'I' and classname = 'com.hp.ov.activator.vpn.backup.RetrievalMethod' ");
		        pstmt.setString(1,this.getPrimaryKey()+"");
		        rs =  pstmt.executeQuery();
	        	if (rs.next()) {
	        		do 
	        		{ 
	        		    extattr.put("A"+rs.getString(1), new ExtendedAttribute(rs.getString(1), rs.getString(2),"I",false));
	        		} while (rs.next());
	        	}

	        	//close the resultset and pstmt
	        	pstmt.close();
	        	rs.close();
	        	
	        	//class attributes
        		pstmt = con.prepareStatement("select cl.Name, ins.Value from class_attributes cl, instance_attributes ins where ins.pk(+) = ? and ins.type(+) = 'C' and cl.classname = 'com.hp.ov.activator.vpn.backup.RetrievalMethod' and cl.classname = ins.classname(+) and cl.name = ins.name(+) ");
		        pstmt.setString(1,this.getPrimaryKey()+"");
		        rs =  pstmt.executeQuery();
	        	if (rs.next()) {
	        		do { 
	        		    // A class attribute with no stored value, null or "", is marked isNew so
	        		    // that a later update inserts its row instead of updating one that does
	        		    // not exist.
	        		    extattr.put("C"+rs.getString(1), new ExtendedAttribute(rs.getString(1), rs.getString(2),"C",
	        		    		rs.getString(2)==null || rs.getString(2).equals("")?true:false));
	        		} while (rs.next());
	        	}

        	}

        	if(extattr.size()>0){
        		// The four rows are parallel: column i of each row describes the same attribute,
        		// and isNew is given as the string "true" or "false".
        		String[][] result = new String[4][extattr.size()];
        		String[] keys = extattr.keySet().toArray(new String[0]);
        		// Keys are sorted so the output columns are grouped by prefix, "A" instance before
        		// "B" primary key before "C" class, and by name within each group.
        		Arrays.sort(keys);
        		for(int i=0;i<keys.length; i++) 
        		{
        			ExtendedAttribute temp = extattr.get(keys[i]);
        			result[0][i] = temp.name;
        			result[1][i] = temp.value;
        			result[2][i] = temp.type;
        			result[3][i] = temp.isNew+"";
        	    }
        		return result;
        	}
        	else
        		return null;
        }finally{
            if (rs != null) rs.close();
            if (pstmt != null) pstmt.close();
        }
    }

    /**
     * create extended attributes for this object
     * @param String aName
     * @param String aValue
     * @param String aType, "I" instance, "P" primary key, otherwise class
	 * @param boolean isNew
     */
    public void _setExtendedAttr(String aName, String aValue, String aType, boolean isNew){
    	String prefix = null;
	        	        	        	                
        // The prefix keeps an instance and a class attribute with the same name apart in the map;
        // every type other than "I" or "P", including "N", is filed under "C".
        if(aType.equals("I"))
        	prefix = "A";
        else if(aType.equals("P"))
        	prefix = "B";
        else
        	prefix = "C";

    	extattr.put(prefix+aName, new ExtendedAttribute(aName, aValue, aType,isNew));
    }
    

    /**
     * store extended attributes for a given entity in the database
     * @param con the database connection
     * @param theClassName  the classname
     * @param aHashMap attributes to be stored
     * @throws SQLException
     */
    public void storeExtendedAttributes (Connection con, String theClassName, HashMap<String,ExtendedAttribute> aHashMap)throws SQLException
    {
        PreparedStatement pstmt = null;
   	
        try 
        {
        	if(aHashMap!= null && aHashMap.size()>0){
        		String[] keys = aHashMap.keySet().toArray(new String[0]);
	            for(int i=0;i<keys.length; i++) {
	        		ExtendedAttribute temp = aHashMap.get(keys[i]);
	        		// Attributes with no name, a null value or type "P" are skipped, so primary
	        		// key entries are never written to instance_attributes.
	        		if(temp.name!=null && !temp.name.equals("") && temp.value!= null && !(temp.type.equals("P"))){
					    if (pstmt != null) pstmt.close();
					    pstmt = con.prepareStatement("insert into instance_attributes values (?, ?, ?, ?, ?)");
					    pstmt.setString(1,theClassName);
					    pstmt.setString(2,this.getPrimaryKey()+"");
					    pstmt.setString(3,temp.name);
					    pstmt.setString(4,temp.value);
					    // Type "N" is stored as "C" in instance_attributes; the class_attributes
					    // row that defines the name is added only when isNew is also set.
					    pstmt.setString(5,temp.type.equals("N")?"C":temp.type);
					    pstmt.executeUpdate();
					    if(temp.type.equals("N")&&temp.isNew){
					    	pstmt.close();
							pstmt = con.prepareStatement("insert into class_attributes values (?, ?)");
							pstmt.setString(1,theClassName);
						    pstmt.setString(2,temp.name);
	            			pstmt.executeUpdate();
					    }
	        		}
				}
        	}
        }
        finally
        {
            if (pstmt != null) pstmt.close();
        }
    }
    
	/**
     * update extended attributes for a given entity in the database
     * @param con the database connection
     * @param theClassName  the classname
     * @param aHashMap attributes to be updated
     * @throws SQLException
     */
    public void updateExtendedAttributes (Connection con, String theClassName, HashMap<String,ExtendedAttribute> aHashMap)throws SQLException
    {
        PreparedStatement pstmt = null;
   	
        try 
        {
        	if(aHashMap!= null && aHashMap.size()>0){
        		String[] keys = aHashMap.keySet().toArray(new String[0]);
        		for(int i=0;i<keys.length; i++) {
        			ExtendedAttribute temp = aHashMap.get(keys[i]);
        			if(temp.name!=null && !temp.name.equals("") && temp.value!= null && !(temp.type.equals("P"))){
        				if (pstmt != null) pstmt.close();
        				// A new attribute with an empty value falls through to the delete branch,
        				// so it is never inserted.
        				if(temp.isNew && !temp.value.equals("")){
							pstmt = con.prepareStatement("insert into instance_attributes values (?, ?, ?, ?, ?)");
							pstmt.setString(1,theClassName);
						    pstmt.setString(2,this.getPrimaryKey()+"");
						    pstmt.setString(3,temp.name);
						    pstmt.setString(4,temp.value);
						    pstmt.setString(5,temp.type.equals("N")?"C":temp.type);
						    pstmt.executeUpdate();
						    
						    if(temp.type.equals("N")){
						    	pstmt.close();
								pstmt = con.prepareStatement("insert into class_attributes values (?, ?)");
								pstmt.setString(1,theClassName);
							    pstmt.setString(2,temp.name);
		            			pstmt.executeUpdate();

						    }
        				}else if(temp.value.equals("")){
	            			pstmt = con.prepareStatement("delete from instance_attributes where classname = ? and pk = ? and name = ? ");
	            			pstmt.setString(1,theClassName);
						    pstmt.setString(2,this.getPrimaryKey()+"");
						    pstmt.setString(3,temp.name);
	            			pstmt.executeUpdate();
	            		}else{		            			
	            			// The row is found by class, key and name, and all columns are set
	            			// again from the current values.
	            			pstmt = con.prepareStatement("update instance_attributes set classname = ?, pk= ?,name= ?,value= ?,type= ?"
							+ "where classname = ? and pk = ? and name = ? ");
	            			pstmt.setString(1,theClassName);
	            			pstmt.setString(2,this.getPrimaryKey()+"");
	            			pstmt.setString(3,temp.name);
	            			pstmt.setString(4,temp.value);
	            			pstmt.setString(5,temp.type.equals("N")?"C":temp.type);
	            			pstmt.setString(6,theClassName);
	            			pstmt.setString(7,this.getPrimaryKey()+"");
	            			pstmt.setString(8,temp.name);
	            			pstmt.executeUpdate();
	            		}
        			}
        		}
        	}
        }
        finally
        {
            if (pstmt != null) pstmt.close();
        }
    }
    
	/**
     * delete all the extended attributes for a given entity in the database
     * @param con the database connection
     * @throws SQLException
     */
    protected static void deleteAllExtendedAttributes(Connection con, String pk) throws SQLException{
        
        PreparedStatement pstmt = null;
        
        try{
            pstmt = con.prepareStatement("delete from instance_attributes where classname = 'com.hp.ov.activator.vpn.backup.RetrievalMethod' and pk = ? ");
            pstmt.setString(1,pk);
            pstmt.executeUpdate();

        }finally{
            if (pstmt != null) pstmt.close();
        }

    }

	/**
     * delete an extended attribute for a given entity
     * @param con the database connection
     * @param aName  the attribute name
     * @param aType the attribute type
     * @throws SQLException
     */
    public void deleteExtendedAttribute(Connection con, String aName, String aType)throws SQLException{
        PreparedStatement pstmt = null;
        
        try{
            pstmt = con.prepareStatement("delete from instance_attributes where classname = 'com.hp.ov.activator.vpn.backup.RetrievalMethod' and pk = ? and name = ? and type = ?");
            pstmt.setString(1,this.getPrimaryKey()+"");
            pstmt.setString(2,aName);
            pstmt.setString(3,aType);
            pstmt.executeUpdate();
            // Removing a class attribute also removes its definition and its values on every
            // object of this class, not just on this one.
            if(aType.equals("C")){
            	pstmt.close();
            	pstmt = con.prepareStatement("delete from class_attributes where classname = 'com.hp.ov.activator.vpn.backup.RetrievalMethod' and name = ? ");
                pstmt.setString(1,aName);
                pstmt.executeUpdate();
                pstmt.close();
                pstmt = con.prepareStatement("delete from instance_attributes where classname = 'com.hp.ov.activator.vpn.backup.RetrievalMethod' and name = ? and type = ?");
                pstmt.setString(1,aName);
                pstmt.setString(2,aType);
                pstmt.executeUpdate();
            }
        }finally{
            if (pstmt != null) pstmt.close();
        }
    }

protected void validate(Connection conn) throws RuntimeException, SQLException
	{
	     Vector<String> v = new Vector<String>();
     // Both fields are required and may not be empty; all missing names are gathered so one
     // exception reports every one of them.
     if (getRetrievalname() == null || getRetrievalname().equals(""))
           v.addElement("RetrievalName");
     if (getDescription() == null || getDescription().equals(""))
           v.addElement("Description");
  
     if (!v.isEmpty()) {
           throw new RuntimeException("Parameters " + v + " are mandatory");
     }
   
   }

}
