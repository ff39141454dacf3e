/*
 * Keeps driver class names in the backupdrivers table, which has one key column, plus free-form
 * extended attributes stored in instance_attributes and class_attributes under a fixed class name.
 * When the connection is in autocommit mode, store, update and delete write the main row and then
 * its attributes in one transaction. The finders turn result rows into new instances and return
 * null rather than an empty array when nothing matches. The extattr map is the shared state:
 * _setExtendedAttr and _getExtendedAttr fill it, and store and update write it out.
 * loadBackupDrivers reads every stored name and loads it as a class.
 */
package com.hp.ov.activator.vpn.backup;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

/**
 * Each instance is one backupdrivers row; its only column, Driver, is also the primary key.
 */
public class drivers implements java.io.Serializable {

	protected String Driver;

	private static final String desc_Driver =  "Identificativo unico del driver\n";

	private static final long serialVersionUID = 42L;

public drivers() {}

	public drivers (String _Driver) { 
		Driver = _Driver; 
	}

	public void setDriver(String _Driver) { 
		Driver = _Driver; 
	}


	public String getDriver() { 
		return Driver; 
	}

    public String getDriverDescription() { 
		return desc_Driver; 
	}

	public String getPrimaryKey() { 
		return Driver; 
	} 


	public void setPrimaryKey(String key) { 
		Driver = key; 
	} 

	/**
	 * Hashes on Driver alone, so a null Driver throws NullPointerException here.
	 */
	public int hashCode() {
		return Driver.hashCode();
	}

	/**
	 * Concatenating with an empty string turns a null key into the text null.
	 */
	public String toString() {
		return getPrimaryKey()+"" ;
	}


	public void store(java.sql.Connection conn) throws java.sql.SQLException {
		PreparedStatement pstmt = null;

		// Autocommit is read before validate, so a validation failure leaves the connection's
		// settings untouched.
		boolean autoc = conn.getAutoCommit();
		this.validate(conn);
		try {

			// Autocommit is switched off only when it was on, so the row and its attributes commit
			// together; a caller running its own transaction keeps control of it.
			if( autoc) conn.setAutoCommit(false);

			 
			pstmt = conn.prepareStatement("insert into backupdrivers (Driver) values (?)");
 



				if(this.getDriver() == null)
					pstmt.setNull(1, java.sql.Types.VARCHAR);
				else
					pstmt.setString(1, this.getDriver() );




			pstmt.executeUpdate();


			// Attributes go through the same connection after the main row, inside the same
			// transaction.
			storeExtendedAttributes( conn, "com.hp.ov.activator.vpn.inventory.drivers", this.extattr);


		} catch (java.sql.SQLException e) {
			// When autocommit was on before the call, everything since setAutoCommit(false) is
			// rolled back and the finally block then commits; otherwise the caller decides.
			if( autoc ) conn.rollback();
			throw e;

		} finally {
			// This also runs after a rollback; the commit then has nothing left to write, and
			// autocommit is restored either way.
			if( autoc ) {
				conn.commit();
				conn.setAutoCommit(true);
			}
			if( pstmt != null )
				pstmt.close();
		}
		
		return;
	}


	public void update(java.sql.Connection conn) throws java.sql.SQLException {
		 PreparedStatement pstmt = null;

		boolean autoc = conn.getAutoCommit();
		this.validate(conn);
		try {

			if( autoc) conn.setAutoCommit(false);
		
			 
			pstmt = conn.prepareStatement("update backupdrivers set where Driver = ?" );
 
			pstmt.setString(1, this.getDriver());




			pstmt.executeUpdate();


			updateExtendedAttributes( conn, "com.hp.ov.activator.vpn.inventory.drivers" , this.extattr);


 		} catch (java.sql.SQLException e) {
 			if( autoc ) conn.rollback();
			throw e;

		} finally {
			if( autoc ) {
				conn.commit();
				conn.setAutoCommit(true);
			}
			if( pstmt != null )
				pstmt.close();
		}

		return;
	}


	/**
	 * Static and key-based, so it needs no instance and runs no validation; the key's extended
	 * attributes are removed in the same transaction as the row.
	 */
	public static void delete(java.sql.Connection conn, String key) throws java.sql.SQLException {
		 PreparedStatement pstmt = null;

		boolean autoc = conn.getAutoCommit();
		try {
			if( autoc) conn.setAutoCommit(false);

			pstmt = conn.prepareStatement("delete from backupdrivers where Driver = ?");
			pstmt.setString(1, key);
			pstmt.executeUpdate();
			deleteAllExtendedAttributes( conn, ""+key);

 		} catch (java.sql.SQLException e) {
 			if( autoc ) conn.rollback();
 			throw e;
		} finally {
			if( autoc ) {
				conn.commit();
 				conn.setAutoCommit(true);
				}
				if( pstmt != null )
					pstmt.close();
		}
		return;
	}


	/**
	 * Appends the given SQL condition after where, or uses no condition when it is null, and turns
	 * each row into a new instance.
	 */
	protected static drivers[] _execfindBy(java.sql.Connection conn, String whereClause)
		 throws java.sql.SQLException {

		 PreparedStatement pstmt = null;
		 java.sql.ResultSet resultSet = null;
		try {
			if( whereClause != null ) {
				pstmt = conn.prepareStatement("select backupdrivers.Driver from backupdrivers where "+whereClause) ;
				
			} else {
				pstmt = conn.prepareStatement("select backupdrivers.Driver from backupdrivers") ; 
			}

			resultSet = pstmt.executeQuery();
			// Reading the first row before creating the Vector is what makes the method return
			// null for an empty result.
			if (resultSet.next()) {
				Vector array = new Vector() ;

				do {
					drivers elem = new drivers();
					elem.setDriver(resultSet.getString(1));
					array.addElement( elem );
				} while( resultSet.next()) ;
				drivers ret[] = new drivers[ array.size()] ;
				array.copyInto(ret);
				return ret ;
			} else
				return null; 
		} finally {
			if( resultSet != null )
				resultSet.close();
			if( pstmt != null )
				pstmt.close();
		}
	}

	public static drivers findByPrimaryKey(Connection conn, String key) throws java.sql.SQLException {
		// quotes in the key are doubled so it stays a single SQL literal
		drivers[] res = _execfindBy(conn, "backupdrivers.Driver = '"+String.valueOf(key).replace("'", "''")+"'");
		if( res == null )
			return null;
		// Only the first match is returned if several rows carry the key.
		return res[0];
	}

	public static drivers[] findAll(Connection conn) throws java.sql.SQLException {
		return _execfindBy(conn, null);
	}

	/**
	 * Treats every stored Driver value as a fully qualified class name and loads it with
	 * Class.forName, which runs the class's static initialiser; JDBC driver classes commonly
	 * register with DriverManager there.
	 */
	public static void loadBackupDrivers(Connection conn) throws java.sql.SQLException {
		drivers[] res = findAll(conn);
		if( res == null )
			return;

		for( int i = 0; i < res.length; i++) {
			String driverName = res[i].getPrimaryKey();

			// A failure for one name is printed and the loop goes on, so one missing class does
			// not stop the others from loading.
			try {
				Class.forName(driverName);
				System.out.println(driverName+" loaded.");
			} catch (Exception ex) {
				System.out.println(driverName+" NOT LOADED !!! (Error: "+ex+")");
			}
		}

	}

	/**
	 * attr is read by position: attr[1] is the search text and attr[2] picks the match mode. For
	 * example, {x, ora, true} selects Driver = 'ora', {x, ora, false} selects names containing
	 * ora, and an empty attr[1] returns every row.
	 */
	public static drivers[] findByAttributes(Connection conn, String[] attr) throws java.sql.SQLException, java.text.ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

		 PreparedStatement pstmt = null;
		 java.sql.ResultSet resultSet = null;

		try{
			StringBuffer select = new StringBuffer("select backupdrivers.Driver from backupdrivers") ;

			Vector searchIn = new Vector() ;
			if ( (attr != null) && ((attr.length > 0) && (attr[1].length() > 0)) )
			{
				if( attr[2].trim().equals("true") )
					searchIn.addElement("backupdrivers.Driver = ?") ;
				else
					searchIn.addElement("backupdrivers.Driver like '%'||?||'%'" );
			}

			if( searchIn.size() > 0 ) {
				for( int i = 0; i < searchIn.size(); i++) {
					select.append( (i == 0 ? " where " : " and ") +  searchIn.elementAt(i) );
				}
			}

			pstmt = conn.prepareStatement( select.toString() );

			int i=1;
			// The same test as above decides the binding, so the single placeholder is set exactly
			// when it was added to the SQL.
			if ( (attr != null) && ((attr.length > 0) && (attr[1].length() > 0)) )
			{
						
 								pstmt.setString(i++, attr[1] );
			}
			resultSet = pstmt.executeQuery();
			if (resultSet.next()) {
				Vector array = new Vector() ;

				do {
					drivers elem = new drivers();
					elem.setDriver(resultSet.getString(1));
					array.addElement( elem );
				} while( resultSet.next()) ;
				drivers ret[] = new drivers[ array.size()] ;
				array.copyInto(ret);
				return ret ;
			} else
				return null;
		} finally {
			if( resultSet != null )
				resultSet.close();
			if( pstmt != null )
				pstmt.close();
		}
	}

	protected class ExtendedAttribute implements java.io.Serializable {
		String name;
		String value;
		String type;
		boolean isNew;

		ExtendedAttribute(String n, String v, String t, boolean b) {
			name = n;
			value = v;
			type = t;
			isNew = b;
		}


	}


	/**
	 * Keyed by a type prefix plus the name (A for I, B for P, C otherwise), so an instance
	 * attribute and a class attribute with the same name stay separate.
	 */
	protected HashMap<String, ExtendedAttribute> extattr = new HashMap<>();



	/**
	 * Reads the database only when extattr is empty, so values set through _setExtendedAttr win
	 * and later calls reuse the map. The result has four rows (name, value, type, isNew as text)
	 * with one column per attribute, or is null when there are none.
	 */
	public String[][] _getExtendedAttr( Connection connection) throws SQLException {
		 PreparedStatement pstmt = null;
		 java.sql.ResultSet resultSet = null;

		try {

			if (this.extattr != null && this.extattr.size() != 0)
				;
			else {
					pstmt = connection.prepareStatement("select Name, Value from instance_attributes where pk = ? and type = 'I' and classname = 'com.hp.ov.activator.vpn.inventory.drivers' " );
					pstmt.setString( 1, ""+this.getPrimaryKey());
					resultSet = pstmt.executeQuery();

					if ( resultSet.next() ) {
						do { 
							this.extattr.put( "A"+resultSet.getString(1) , 
								new ExtendedAttribute(resultSet.getString(1), resultSet.getString(2), "I", false));
						 } while ( resultSet.next() );
					}
					// The first statement and result are closed here because the variables are
					// reused; the finally block closes only the last ones.
					pstmt.close();
					resultSet.close();
					// The (+) marks are Oracle outer joins, so every class attribute of this class
					// appears, with a null value when this instance has none; such entries get
					// isNew true, so an update inserts them.
					pstmt = connection.prepareStatement("select cl.Name, ins.Value from class_attributes cl, instance_attributes ins where ins.pk(+) = ? and ins.type(+) = 'C' and cl.classname = 'com.hp.ov.activator.vpn.inventory.drivers' and cl.classname = ins.classname(+) and cl.name = ins.name(+) " );
					pstmt.setString( 1, ""+this.getPrimaryKey());
					resultSet = pstmt.executeQuery();
					if ( resultSet.next() ) {
						do { 
							this.extattr.put( "C"+resultSet.getString(1), 
								new ExtendedAttribute(resultSet.getString(1), resultSet.getString(2), "C", 
									(	resultSet.getString(2) == null || resultSet.getString(2).equals("") )  ));
						 } while ( resultSet.next() );
					}



			}

			if( this.extattr.size() > 0  ) {
				String ret[][] = new String[4][this.extattr.size()];
					String[] keyOrdered = this.extattr.keySet().toArray(new String[] {} );
					// Sorting the prefixed keys puts instance attributes before class ones and
					// orders by name within each: Cspeed, Acolor and Asize come out as Acolor,
					// Asize, Cspeed.
					Arrays.sort( keyOrdered );
					for(int k=0; k<keyOrdered.length; k++) {
						ExtendedAttribute ea = this.extattr.get(keyOrdered[k]);
						ret[0][k] = ea.name;
						ret[1][k] = ea.value;
						ret[2][k] = ea.type;
						ret[3][k] = ""+ea.isNew;
					}
				return ret;
			} else 
				return null;
		} finally {
			if( resultSet != null )
				resultSet.close();
			if( pstmt != null )
				pstmt.close();
		}
	}


	/**
	 * Replaces any entry with the same prefix and name; an unlisted type such as N falls under the
	 * C prefix.
	 */
	public void _setExtendedAttr( String ppname, String ppvalue, String type, boolean isNew ) {
			String prefix;
 
			if(type.equals("I")) prefix = "A";	
			else if(type.equals("P")) prefix = "B";
			else prefix = "C";

			this.extattr.put( prefix+ppname, new ExtendedAttribute( ppname, ppvalue, type, isNew));
		
 	}

 
	/**
	 * Inserts one instance_attributes row per attribute that has a non-empty name and a non-null
	 * value, skipping type P; className is bound first and the primary key second.
	 */
	public void storeExtendedAttributes( java.sql.Connection conn, String className, HashMap<String, ExtendedAttribute> ext) throws java.sql.SQLException {
	 PreparedStatement pstmt = null;

		try { 
					if( ext != null && ext.size() > 0  ) {
						String[] keys = ext.keySet().toArray( new String[] {}) ;
						for(int p=0; p<keys.length; p++) {

							ExtendedAttribute ea = ext.get(keys[p]);
							if( ea.name != null && !ea.name.equals("") && ea.value != null && !ea.type.equals("P") ) {
								// Each insert prepares a new statement, so the previous one is
								// closed first.
								if( pstmt != null ) pstmt.close();
								pstmt = conn.prepareStatement("insert into instance_attributes values (?, ?, ?, ?, ?)" );
								pstmt.setString(1, className);
								pstmt.setString(2, ""+this.getPrimaryKey());
								pstmt.setString(3, ea.name);
								pstmt.setString(4, ea.value);
								// Type N is saved as C; when it is also new, a class_attributes
								// row registers the name for the class.
								pstmt.setString(5, (ea.type.equals("N") ? "C" : ea.type) );
								pstmt.executeUpdate();

								if( ea.type.equals("N") && ea.isNew ) {
									pstmt.close();
									pstmt = conn.prepareStatement("insert into class_attributes values (?, ?)");
									pstmt.setString(1, className);
									pstmt.setString(2, ea.name);
									pstmt.executeUpdate();								
								}
							}
						}
					}
 
		} finally {
			if( pstmt != null )
				pstmt.close();
		}
	}

 

	/**
	 * Makes one change per eligible attribute: a new attribute with a value is inserted, an empty
	 * value deletes the stored row, and any other value updates it. For example, speed with value
	 * "" is deleted for this key whatever isNew says.
	 */
	public void updateExtendedAttributes( java.sql.Connection conn, String className,  HashMap<String, ExtendedAttribute> ext) throws java.sql.SQLException  { 
	 PreparedStatement pstmt = null;

		try { 
					if( ext != null && ext.size() > 0  ) {
						String[] keys = ext.keySet().toArray( new String[] {}) ;
						for(int p=0; p<keys.length; p++) {

							ExtendedAttribute ea = ext.get(keys[p]);
							if( ea.name != null && !ea.name.equals("") && ea.value != null && !ea.type.equals("P") ) {
								if( pstmt != null ) pstmt.close();

								if( ea.isNew && !ea.value.equals("") ) {
									pstmt = conn.prepareStatement("insert into instance_attributes values (?, ?, ?, ?, ?)" );
									pstmt.setString(1, className);
									pstmt.setString(2, ""+this.getPrimaryKey());
									pstmt.setString(3, ea.name);
									pstmt.setString(4, ea.value);
									pstmt.setString(5, (ea.type.equals("N") ? "C" : ea.type) );
									pstmt.executeUpdate();
									// Unlike store, no separate isNew check is needed here because
									// the branch already requires it.
									if( ea.type.equals("N") ) {
										pstmt.close();
										pstmt = conn.prepareStatement("insert into class_attributes values (?, ?)");
										pstmt.setString(1, className);
										pstmt.setString(2, ea.name);
										pstmt.executeUpdate();								
									}
								} else {
									if( ea.value.equals("")) {
										pstmt = conn.prepareStatement("delete from instance_attributes where classname = ? and pk = ? and name = ? " );
										pstmt.setString(1, className);
										pstmt.setString(2, ""+this.getPrimaryKey());
										pstmt.setString(3, ea.name);
										pstmt.executeUpdate();
									} else {
										pstmt = conn.prepareStatement("update instance_attributes set classname = ?, pk= ?,name= ?,value= ?,type= ?where classname = ? and pk = ? and name = ? " );

										pstmt.setString(1, className);
										pstmt.setString(2, ""+this.getPrimaryKey());
										pstmt.setString(3, ea.name);
										pstmt.setString(4, ea.value);
										pstmt.setString(5, (ea.type.equals("N") ? "C" : ea.type) );
										pstmt.setString(6, className);
										pstmt.setString(7, ""+this.getPrimaryKey());
										pstmt.setString(8, ea.name);

										pstmt.executeUpdate();
									}
								}
							}
						}
					}
 
		} finally {
			if( pstmt != null )
				pstmt.close();
	
		} 
	}
 

	/**
	 * Removes every attribute row of this class for the key, class-type values included, but keeps
	 * the class_attributes definitions.
	 */
	protected static void deleteAllExtendedAttributes(Connection conn, String key) throws java.sql.SQLException {
			 PreparedStatement pstmt = null;

			try {

				pstmt = conn.prepareStatement("delete from instance_attributes where classname = 'com.hp.ov.activator.vpn.inventory.drivers' and pk = ? ");
				pstmt.setString(1, key );
				pstmt.executeUpdate();
			} finally {
				if( pstmt != null )
					pstmt.close();
			} 
	}

	/**
	 * Removes one attribute of this instance. For type C it also drops the class definition and
	 * that attribute's values on every instance of the class.
	 */
	public void deleteExtendedAttribute( Connection conn,  String name, String type) throws java.sql.SQLException {
				 PreparedStatement pstmt = null;

			try {
					pstmt =  conn.prepareStatement("delete from instance_attributes where classname = 'com.hp.ov.activator.vpn.inventory.drivers' and pk = ? and name = ? and type = ?");
					pstmt.setString(1, ""+this.getPrimaryKey() );
					pstmt.setString(2, name );
					pstmt.setString(3, type );
					pstmt.executeUpdate();
					if( type.equals("C") ) {
						pstmt.close();
						pstmt =  conn.prepareStatement("delete from class_attributes where classname = 'com.hp.ov.activator.vpn.inventory.drivers' and name = ? ");
						pstmt.setString(1, name );
						pstmt.executeUpdate();
						pstmt.close();
						pstmt = conn.prepareStatement("delete from instance_attributes where classname = 'com.hp.ov.activator.vpn.inventory.drivers' and name = ? and type = ?");
						pstmt.setString(1, name );
						pstmt.setString(2, type );			
						pstmt.executeUpdate();
					}

			} finally {
				if( pstmt != null )
					pstmt.close();
			}
 	}

	/**
	 * Only Driver is mandatory; a null or empty Driver throws a RuntimeException with the message
	 * Parameters [Driver] are mandatory before any statement runs.
	 */
	protected void validate(java.sql.Connection conn) throws RuntimeException, java.sql.SQLException {
		Vector vmiss = new Vector() ;
		if( this.getDriver() == null || this.getDriver().equals(""))
			vmiss.addElement("Driver");

		if( !vmiss.isEmpty() ) {
			throw new RuntimeException("Parameters "+vmiss+" are mandatory");
		}


		return;


	}

}
